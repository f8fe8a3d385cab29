/*
 * Shows either the offer to join the parent panel or, once the user has joined, one row per
 * survey. Joining goes through the user manager and then drops the cached forum profile. This
 * matters because load reads the joined flag from that profile, so it has to be fetched afresh.
 * load also runs on every resume and rebuilds the survey rows from scratch each time.
 */
package com.zalnenor.tww.eight.ui.community.forum.parent_panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.databinding.FragmentParentPanelBinding
import com.zalnenor.tww.eight.databinding.ViewParentPanelSurveyBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.amplify_models.ForumProfile.Companion.didJoinUserPanel
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.SurveyMonkeyWebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The parent panel: until the user joins (kept on the user record, reported back by the forum
 * profile), the offer to join; then the panel's surveys, each started in the survey screen and
 * marked once finished.
 */
class ParentPanelFragment : BaseFragment<FragmentParentPanelBinding>() {

    @Inject
    lateinit var forumManager: ForumManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var communityRepository: CommunityRepository

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentParentPanelBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.join.noBtn.setOnClickListener { findNavController().navigateUp() }
        binding.join.joinBtn.setOnClickListener {
            // The button shows progress until the join call returns, whether the call succeeds or
            // fails.
            binding.join.joinBtn.setLoading(true)
            viewLifecycleOwner.lifecycleScope.launch {
                val joined = userManager.joinUserPanel()
                // Cleared even when joining fails, so the next getProfile asks again instead of
                // returning the cached, unjoined profile.
                forumManager.clearProfileCache()
                if (!isBindingAlive()) return@launch
                binding.join.joinBtn.setLoading(false)
                // On failure the offer simply stays; on success load hides the buttons and lists
                // the surveys.
                if (joined.isSuccess) load()
            }
        }
    }

    // Back from a survey, its row shows it finished.
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        // A failed profile fetch counts as not joined.
        val joined = forumManager.getProfile().getOrNull()?.didJoinUserPanel() == true
        // Surveys are fetched only for joined users, and a null result becomes an empty list.
        val surveys = if (joined) communityRepository.getSurveys(false).orEmpty() else emptyList()
        if (!isBindingAlive()) return@launch
        binding.join.joinBtn.isVisible = !joined
        binding.join.noBtn.isVisible = !joined
        // The previous load's rows go first; without this, each resume would append another copy
        // of every survey.
        binding.surveys.removeAllViews()
        val language = sharedPreferenceOldSixManager.getLanguage()
        // The saved language both filters the surveys and picks the localized title and
        // description; each row is inflated straight into the container, which attaches it.
        surveys.filter { it.shouldShow(language) }.forEach { survey ->
            val row = ViewParentPanelSurveyBinding.inflate(layoutInflater, binding.surveys, true)
            row.title.text = survey.title.localized(language)
            row.desc.text = survey.desc.localized(language)
            // Each survey shows exactly one of the finished label and the start button.
            row.finishedLabel.isVisible = survey.isCompleted
            row.startButton.isVisible = !survey.isCompleted
            row.startButton.setOnClickListener {
                startActivity(SurveyMonkeyWebViewActivity.createIntent(requireContext(), survey.id))
            }
        }
    }
}
