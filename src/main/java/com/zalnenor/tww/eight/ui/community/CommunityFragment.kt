/*
 * Builds three header buttons at runtime and puts the chosen list into the community_container
 * child slot. The interviews and polls buttons replace the child fragment, while the forum button
 * opens ForumActivity. The interviews list is shown first only on a fresh start; after recreation
 * the child fragment manager restores whichever list was showing.
 */
package com.zalnenor.tww.eight.ui.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCommunityBinding
import com.zalnenor.tww.eight.databinding.FragmentCommunityHeaderButtonBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.ForumActivity

/**
 * The community section: header buttons for the interviews, the polls and the forum, and the chosen
 * list under them.
 */
class CommunityFragment : BaseFragment<FragmentCommunityBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentCommunityBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addHeaderButton(R.string.community_interviews, R.drawable.ic_conversation) { show(CommunityInterviewsFragment()) }
        addHeaderButton(R.string.community_polls, R.drawable.ic_check) { show(CommunityPollsFragment()) }
        addHeaderButton(R.string.community_forum, R.drawable.ic_post) { startActivity(Intent(requireContext(), ForumActivity::class.java)) }
        // On a fresh start the interviews list is shown first; after recreation the restored list
        // is kept.
        if (savedInstanceState == null) show(CommunityInterviewsFragment())
    }

    private fun addHeaderButton(@StringRes title: Int, @DrawableRes icon: Int, onClick: () -> Unit) {
        // Inflated directly into headerButtons, so the buttons appear in call order: interviews,
        // polls, forum.
        val button = FragmentCommunityHeaderButtonBinding.inflate(layoutInflater, binding.headerButtons, true)
        button.buttonTitle.setText(title)
        button.icon.setImageResource(icon)
        button.root.setOnClickListener { onClick() }
    }

    private fun show(fragment: Fragment) {
        // Tapping the same button again builds a new fragment. The transaction is not added to the
        // back stack.
        childFragmentManager.beginTransaction().replace(R.id.community_container, fragment).commit()
    }
}
