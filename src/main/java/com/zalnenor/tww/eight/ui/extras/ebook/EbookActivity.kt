/*
 * Shows one of three views in frameContainer at a time: the chapter list, one chapter in a
 * WebView, or the language choice. showChapters clears the container and asks for the list in the
 * current language. The list appears when items delivers it, and opened replaces it with the
 * downloaded chapter. backToList is enabled only while show was told the view can go back.
 */
package com.zalnenor.tww.eight.ui.extras.ebook

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityEbookBinding
import com.zalnenor.tww.eight.databinding.FragmentEbookBinding
import com.zalnenor.tww.eight.databinding.FragmentEbookChapterBinding
import com.zalnenor.tww.eight.databinding.FragmentEbookSettingsBinding
import com.zalnenor.tww.eight.databinding.ItemEbookChapterBinding
import com.zalnenor.tww.eight.databinding.ItemEbookLanguageBinding
import com.zalnenor.tww.eight.models.LanguageItem
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.extras.ExtraContentViewModel
import com.zalnenor.tww.eight.ui.extras.ItemAdapter
import com.zalnenor.tww.eight.util.Languages
import java.util.Locale

/**
 * Lists the e-book's chapters in the chosen language and shows a tapped one. The settings button
 * opens the language choice; back from a chapter or the settings returns to the list.
 */
class EbookActivity : BaseActivity() {

    private val viewModel: ExtraContentViewModel by viewModels()

    private lateinit var binding: ActivityEbookBinding

    /**
     * Starts as the entry of ebookLangList whose code equals the device's language code, such as
     * "fr" on a French device, and as Languages.english when none matches.
     */
    var language: LanguageItem = Languages.ebookLangList
        .firstOrNull { it.code == Locale.getDefault().language } ?: Languages.english
        private set

    /**
     * Created disabled, so until a chapter or the settings are shown, back is left to the
     * activity's default handling.
     */
    private val backToList = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showChapters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEbookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backToList)

        // Goes through the dispatcher, so the toolbar arrow acts exactly like back.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.settingsButton.setOnClickListener { showSettings() }

        viewModel.items.observe(this) { result ->
            result.onSuccess { chapters ->
                val list = FragmentEbookBinding.inflate(layoutInflater, binding.frameContainer, false)
                list.recyclerView.layoutManager = LinearLayoutManager(this)
                list.recyclerView.adapter = ItemAdapter(chapters, ItemEbookChapterBinding::inflate, { chapter, position ->
                    ebookTitle.text = chapter.title
                    ebookSubtitle.text = root.context.getString(R.string.extras_chapter_number, position + 1)
                }) { viewModel.open(it) }
                // Any successful load replaces whatever is in the container with the list, even a
                // chapter opened while the load was running.
                show(list.root, false)
            }.onFailure { showUnavailable() }
        }
        viewModel.opened.observe(this) { result ->
            result.onSuccess { (_, file) ->
                val chapter = FragmentEbookChapterBinding.inflate(layoutInflater, binding.frameContainer, false)
                // The entry in the pair is not needed here; the WebView is given the file as a
                // file URI.
                chapter.webView.loadUrl(Uri.fromFile(file).toString())
                show(chapter.root, true)
            }.onFailure { showUnavailable() }
        }
        showChapters()
    }

    private fun showChapters() {
        // The container stays empty until items answers, and the list is fetched again each time,
        // also after a change of language.
        binding.frameContainer.removeAllViews()
        backToList.isEnabled = false
        viewModel.loadEbook(language.code)
    }

    private fun showSettings() {
        val settings = FragmentEbookSettingsBinding.inflate(layoutInflater, binding.frameContainer, false)
        settings.ebookLanguageRecycler.layoutManager = LinearLayoutManager(this)
        settings.ebookLanguageRecycler.adapter = ItemAdapter(Languages.ebookLangList, ItemEbookLanguageBinding::inflate, { language, _ ->
            languageImage.setImageResource(language.flagRes)
            languageTitle.text = language.nativeName
            languageSubtitle.text = language.englishName
        }) {
            // Stores the tapped language and reloads the list in it; showChapters clears the
            // settings view at once.
            language = it
            showChapters()
        }
        show(settings.root, true)
    }

    private fun show(view: View, canGoBack: Boolean) {
        binding.frameContainer.removeAllViews()
        binding.frameContainer.addView(view)
        backToList.isEnabled = canGoBack
    }

    private fun showUnavailable() =
        Toast.makeText(this, R.string.extras_content_unavailable, Toast.LENGTH_LONG).show()

    companion object {
        fun show(context: Context?) {
            context?.startActivity(Intent(context, EbookActivity::class.java))
        }
    }
}
