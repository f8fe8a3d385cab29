/*
 * Places a NavHostFragment in forumNavHost and gives its controller a graph built in code: nine
 * fragment destinations, each with an action of the same id, starting at the join screen. The
 * graph is built and set on every onCreate. On first creation the host is created here; after
 * recreation it is found again in the fragment manager.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityForumBinding
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.community.forum.banned.ForumBannedFragment
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewFragment
import com.zalnenor.tww.eight.ui.community.forum.join.JoinForumFragment
import com.zalnenor.tww.eight.ui.community.forum.parent_panel.ParentPanelFragment
import com.zalnenor.tww.eight.ui.community.forum.post.PostFragment
import com.zalnenor.tww.eight.ui.community.forum.profile.ForumProfileNameFragment
import com.zalnenor.tww.eight.ui.community.forum.profile.ForumProfilePictureFragment
import com.zalnenor.tww.eight.ui.community.forum.rules.ForumRulesFragment

/**
 * Hosts the forum. aapt v1 has no navigation resources, so the graph is built here; the action ids
 * the Navigation directions use are the ids of their destinations.
 */
class ForumActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityForumBinding.inflate(layoutInflater).root)
        // A recreated activity gets its host back from the fragment manager, without a graph.
        val host = if (savedInstanceState == null) {
            NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.forumNavHost, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            // The cast throws if the container holds any other fragment.
            supportFragmentManager.findFragmentById(R.id.forumNavHost) as NavHostFragment
        }
        host.navController.graph = buildGraph(host)
    }

    private fun buildGraph(host: NavHostFragment): NavGraph {
        val provider = host.navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        // The graph itself is run by the NavGraphNavigator from the same provider as its fragment
        // destinations.
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        listOf(
            R.id.forumJoin to JoinForumFragment::class.java,
            R.id.forumRules to ForumRulesFragment::class.java,
            R.id.forumProfileName to ForumProfileNameFragment::class.java,
            R.id.toForumProfilePictureEdit to ForumProfilePictureFragment::class.java,
            R.id.toForumHome to ForumHomeFragment::class.java,
            R.id.forumprofileTabToGroupOverview to GroupOverviewFragment::class.java,
            R.id.forumPost to PostFragment::class.java,
            R.id.toForumBanned to ForumBannedFragment::class.java,
            R.id.forumParentPanel to ParentPanelFragment::class.java
        ).forEach { (id, fragment) ->
            graph.addDestination(fragments.createDestination().apply {
                // Each destination id is also its action id, e.g. R.id.toForumBanned names both
                // the banned fragment and the action that
                // ForumGroupNavigationDirections.toForumBanned uses.
                this.id = id
                className = fragment.name
            })
            // The action points to the destination with its own id, so navigating by that id opens
            // that fragment from any screen.
            graph.putAction(id, NavAction(id))
        }
        // The join screen is the start destination and is shown first when no saved back stack
        // exists.
        graph.startDestination = R.id.forumJoin
        return graph
    }

    /**
     * TO_FEED holds the same text that ForumHomeFragment reads as a literal, so both must change
     * together.
     */
    companion object {
        /** A Boolean extra: open the activity feed once the user is in. */
        const val TO_FEED = "toFeed"
    }
}
