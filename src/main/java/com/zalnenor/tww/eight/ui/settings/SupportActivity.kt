/*
 * Collects a message and picked images; on send it asks SupportViewModel for its state, and when
 * that state flags sendEmail it opens an e-mail chooser. The intent carries the message, a block
 * of diagnostic lines from the state, and the images as streams. attachments is the one list of
 * URIs, and every change to it is pushed to the adapter in full.
 */
package com.zalnenor.tww.eight.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.BuildConfig
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivitySupportBinding
import com.zalnenor.tww.eight.ui.base.BaseActivity

/**
 * Writes to support: a message, screenshots as attachments, and the app's state that SupportViewModel
 * collects, sent with the device's e-mail app.
 */
class SupportActivity : BaseActivity() {

    val viewModel: SupportViewModel by viewModels()
    /**
     * Holds URIs in pick order. A URI picked twice appears twice, and one removal drops only its
     * first copy.
     */
    private val attachments = arrayListOf<Uri>()
    private lateinit var binding: ActivitySupportBinding
    private lateinit var adapter: SupportAttachmentAdapter

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * uri is null when the user picks nothing, which leaves the list unchanged.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            attachments.add(uri)
            adapter.setItems(attachments)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adapter = SupportAttachmentAdapter(
            onAddClick = { pickImage.launch("image/*") },
            onRemoveClick = {
                attachments.remove(it)
                adapter.setItems(attachments)
            }
        )
        binding.attachments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachments.adapter = adapter
        binding.send.setOnClickListener { viewModel.requestSendEmail() }

        // Ignores any state whose sendEmail is not true, null included. It reports the request as
        // handled through emailSent before it starts the chooser.
        viewModel.state.observe(this) { state ->
            if (state?.sendEmail != true) return@observe
            viewModel.emailSent()
            startActivity(Intent.createChooser(emailIntent(state), getString(R.string.support_send)))
        }
    }

    private fun emailIntent(state: SupportViewModel.State) = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        // message/rfc822 narrows the chooser to apps that handle e-mail.
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_subject))
        // The body is the message, a blank line, and then one line per state field, joined with
        // newlines.
        putExtra(Intent.EXTRA_TEXT, listOf(
            binding.message.text.toString(),
            "",
            "App: ${state.appIdentifier} ${BuildConfig.VERSION_NAME}",
            "Date: ${state.date}",
            "Onboarding flow: ${state.currentFlow}",
            "Campaign: ${state.campaign}",
            "Paid for the old app: ${state.didPayForOldApp}",
            "Logged in: ${state.loggedIn}",
            "E-mail: ${state.email}",
            "Partner: ${state.partner}",
            "Subscribed: ${state.isSubscribed}",
            "Subscription: ${state.subscriptionType}, ends ${state.subscriptionExpirationDate}",
            "Children synced/unsynced: ${state.syncedChildrenCount}/${state.unsyncedChildrenCount}",
            "Diary entries synced/unsynced: ${state.syncedDiaryEntryCount}/${state.unsyncedDiaryEntryCount}",
            "Forum account: ${state.forumAccount}"
        ).joinToString("\n"))
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
        // Lets the receiving app read the content URIs that GetContent returned.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
