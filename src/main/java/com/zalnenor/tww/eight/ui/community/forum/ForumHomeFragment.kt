/*
 * Shows three tabs in a ViewPager2, each tab pairing a title string with a constructor of its
 * fragment, and links them to the tab layout. A true toFeed argument jumps once to the last tab.
 * The flag is then set to false in the arguments, so a later view creation of the same fragment
 * does not jump again. The back button closes the whole activity.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentForumHomeBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.activity_feed.ActivityFeedFragment
import com.zalnenor.tww.eight.ui.community.forum.group_selection.GroupSelectionFragment
import com.zalnenor.tww.eight.ui.community.forum.profile_tab.ForumProfileTabFragment

/**
 * The forum's home: the groups, the user's profile and the activity feed as tabs; the toFeed argument
 * opens the feed.
 */
class ForumHomeFragment : BaseFragment<FragmentForumHomeBinding>() {

    /**
     * List order sets tab positions; the feed must stay last because toFeed jumps to lastIndex.
     */
    private val tabs = listOf(
        R.string.community_forum_tab_groups to ::GroupSelectionFragment,
        R.string.community_forum_tab_profile to ::ForumProfileTabFragment,
        R.string.community_forum_tab_feed to ::ActivityFeedFragment
    )

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentForumHomeBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // The constructor is called each time, so the pager gets a new fragment for every
            // position it asks for.
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        // Tabs update as the adapter changes (true) and tab taps switch pages without smooth
        // scrolling (false).
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position -> tab.setText(tabs[position].first) }.attach()
        binding.backButton.setOnClickListener { requireActivity().finish() }
        if (arguments?.getBoolean("toFeed") == true) {
            requireArguments().putBoolean("toFeed", false)
            // Jumps without animation so the feed shows directly.
            binding.viewPager.setCurrentItem(tabs.lastIndex, false)
        }
    }
}
