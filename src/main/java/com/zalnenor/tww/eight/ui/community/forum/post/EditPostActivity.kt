/*
 * One screen serves both creating and editing a post. createIntent packs the group id and, for an
 * edit, the post's id and root comment. When the comment is present, onCreate rebuilds a ForumPost
 * from those extras and prefills the fields. Text changes go to EditPostViewModel, whose observed
 * state enables the submit button, shows the error text and closes the screen once the post is
 * saved.
 */
package com.zalnenor.tww.eight.ui.community.forum.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.zalnenor.tww.eight.databinding.ActivityEditPostBinding
import com.zalnenor.tww.eight.models.amplify_models.ForumComment
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.ui.base.BaseActivity

/**
 * Writes a new post in a group, or edits an own post (its root comment comes in the intent).
 */
class EditPostActivity : BaseActivity() {

    private val viewModel: EditPostViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEditPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // -1 when no group id was sent.
        val groupId = intent.getIntExtra(GROUP_ID, -1)
        @Suppress("DEPRECATION")
        val comment = intent.getParcelableExtra<ForumComment>(COMMENT)
        // Stays null for a new post, and that null is what reaches onCreatePost along with the
        // group id.
        val postToEdit = comment?.let {
            ForumPost(intent.getIntExtra(POST_ID, 0), groupId, it.profileId, 0, 0, 0, true, false, false, it)
        }
        // The listeners are attached before the prefill below, so on an edit setText also reports
        // the existing title and text to the view model.
        binding.editTextTitle.doAfterTextChanged { viewModel.updateTitle(it.toString()) }
        binding.editTextStory.doAfterTextChanged { viewModel.updateContent(it.toString()) }
        comment?.let {
            binding.editTextTitle.setText(it.subject)
            binding.editTextStory.setText(it.message)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnNext.setOnClickListener { viewModel.onCreatePost(groupId, postToEdit) }
        // The submit button is disabled while a request is in flight, so a second tap cannot
        // submit again; it also needs submitEnabled from the model.
        viewModel.state.observe(this) { state ->
            binding.btnNext.isEnabled = state.submitEnabled && !state.loading
            binding.btnNext.setLoading(state.loading)
            binding.textViewError.isVisible = state.validationError || state.networkError != null
            // A saved post closes the screen.
            if (state.postSuccess) finish()
        }
    }

    companion object {
        private const val GROUP_ID = "groupId"
        private const val POST_ID = "postId"
        private const val COMMENT = "comment"

        /**
         * For a new post pass null; the comment extra is then null, and onCreate treats that as
         * creating.
         */
        fun createIntent(context: Context, groupId: Int, post: ForumPost?): Intent =
            Intent(context, EditPostActivity::class.java)
                .putExtra(GROUP_ID, groupId)
                .putExtra(POST_ID, post?.id)
                .putExtra(COMMENT, post?.comment)
    }
}
