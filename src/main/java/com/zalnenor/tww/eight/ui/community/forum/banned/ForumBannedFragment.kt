/*
 * Shows the ban reason and end time taken from a BannedFailure passed as the bannedInfo argument.
 * The support button closes the whole forum activity.
 */
package com.zalnenor.tww.eight.ui.community.forum.banned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnenor.tww.eight.databinding.FragmentForumBannedBinding
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import com.zalnenor.tww.eight.ui.base.BaseFragment
import java.util.Date

class ForumBannedFragment : BaseFragment<FragmentForumBannedBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentForumBannedBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val banned = arguments?.getSerializable("bannedInfo") as? BannedFailure
        binding.reason.text = banned?.reason
        // bannedUntil is in seconds and Date takes milliseconds, e.g. 1,700,000,000 becomes
        // 1,700,000,000,000; Date.toString formats it in the device's time zone.
        binding.duration.text = banned?.bannedUntil?.let { Date(it * 1000).toString() }
        binding.supportBtn.setOnClickListener { requireActivity().finish() }
    }
}
