package com.zalnenor.tww.eight.ui.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCommunityHeaderButtonBinding
import com.zalnenor.tww.eight.ui.community.forum.ForumActivity

/**
 * The community section: header buttons for the interviews, the polls and the forum, and the chosen
 * list under them. No layout file exists for it, so its two containers are made here.
 */
class CommunityFragment : Fragment() {

    private lateinit var buttons: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        buttons = LinearLayout(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(buttons)
            addView(FrameLayout(context).apply { id = R.id.community_container }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addHeaderButton(R.string.community_interviews, R.drawable.ic_conversation) { show(CommunityInterviewsFragment()) }
        addHeaderButton(R.string.community_polls, R.drawable.ic_check) { show(CommunityPollsFragment()) }
        addHeaderButton(R.string.community_forum, R.drawable.ic_post) { startActivity(Intent(requireContext(), ForumActivity::class.java)) }
        if (savedInstanceState == null) show(CommunityInterviewsFragment())
    }

    private fun addHeaderButton(@StringRes title: Int, @DrawableRes icon: Int, onClick: () -> Unit) {
        val button = FragmentCommunityHeaderButtonBinding.inflate(layoutInflater, buttons, false)
        button.buttonTitle.setText(title)
        button.icon.setImageResource(icon)
        button.root.setOnClickListener { onClick() }
        buttons.addView(button.root)
    }

    private fun show(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.community_container, fragment).commit()
    }
}
