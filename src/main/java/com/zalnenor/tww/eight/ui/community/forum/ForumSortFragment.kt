/*
 * Shows a bottom dialog where the user picks a forum sort option and direction and, when
 * includeFilter is set, one filter; the choice is reported only when the confirm button is tapped.
 * One row per entry in options is built when the view is created. Taps change only the fragment's
 * own fields until the button passes currentSort, currentSortDirection and currentFilter to
 * listener.onSortTypeChanged and dismisses. If LikeDate is the sort and the filter is not MyLikes,
 * the sort falls back to Date/Most and the like-date row is hidden. The close button dismisses
 * without notifying the listener.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.core.view.isVisible

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentForumOptionsBinding
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption
import com.zalnenor.tww.eight.ui.dialog.TransparentBottomDialogFragment
import com.zalnenor.tww.eight.views.TwoHorizontalOptionsItem

/**
 * The three current values start as the caller's choice and are overwritten by taps inside the
 * dialog.
 */
class ForumSortFragment(
    private var currentSort: ForumSortOption,
    private var currentSortDirection: ForumSortDirection,
    private var currentFilter: ForumFilter?,
    private val includeFilter: Boolean,
    private val options: List<ForumSortOption>,
    private val listener: PostSortFragmentListener
) : TransparentBottomDialogFragment<FragmentForumOptionsBinding>() {

    /**
     * These are the rows for LikeDate and Date, used to hide the like-date row and to re-check the
     * date row on reset; each stays null if options lacks that entry, and then those steps are
     * skipped.
     */
    private var likeDateOption: View? = null
    private var createDateOption: View? = null

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentForumOptionsBinding {
        return FragmentForumOptionsBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
    }

    private fun initializeView() {
        // The rows must exist before updateSelectedFilter below, which reads likeDateOption and
        // createDateOption and walks the row container.
        initSortOptions()

        binding.closeButton.setOnClickListener { dismiss() }
        binding.button.text = getString(if (includeFilter) R.string.community_forum_sort_popup_with_filter_button else R.string.community_forum_sort_popup_button)
        binding.button.setOnClickListener {
            listener.onSortTypeChanged(currentSort, currentSortDirection, currentFilter)
            dismiss()
        }

        binding.filterHeader.isVisible = includeFilter
        binding.filterContainer.isVisible = includeFilter

        binding.filterByPosts.setOnClickListener { onSelectedFilter(ForumFilter.MyPosts) }
        binding.filterByComments.setOnClickListener { onSelectedFilter(ForumFilter.MyComments) }
        binding.filterByLikes.setOnClickListener { onSelectedFilter(ForumFilter.MyLikes) }

        // Applies the starting filter, so a LikeDate sort passed in without MyLikes is already
        // reset when the dialog opens.
        updateSelectedFilter()
    }

    private fun updateSelectedFilter() {
        // Example: the sort is LikeDate and the user taps MyLikes again, so the filter becomes
        // NoFilter; the sort becomes Date/Most and the date row is checked without animation while
        // the others are unchecked.
        if (shouldResetSelectedFilter()) {
            currentSort = ForumSortOption.Date
            currentSortDirection = ForumSortDirection.Most

            createDateOption?.let { updateSelectedSortOption(it as TwoHorizontalOptionsItem, false) }
        }

        binding.filterByPosts.setSelectedState(currentFilter == ForumFilter.MyPosts)
        binding.filterByComments.setSelectedState(currentFilter == ForumFilter.MyComments)
        binding.filterByLikes.setSelectedState(currentFilter == ForumFilter.MyLikes)

        // Showing or hiding this row changes the number of visible rows, so separators are
        // recomputed afterwards.
        likeDateOption?.isVisible = currentFilter == ForumFilter.MyLikes

        updateItemsSeparatorVisibility()
    }

    // Sorting by like date is only offered together with the "my likes" filter
    private fun shouldResetSelectedFilter(): Boolean {
        return currentSort == ForumSortOption.LikeDate && currentFilter != ForumFilter.MyLikes
    }

    private fun onSelectedFilter(filter: ForumFilter) {
        // Tapping the active filter clears it to NoFilter, and tapping another replaces it, so at
        // most one filter is selected.
        currentFilter = if (currentFilter == filter) ForumFilter.NoFilter else filter

        updateSelectedFilter()
    }

    /**
     * Calls block on each child row, hidden ones included, with the row as receiver. isLast is
     * true where the child's index equals the visible-row count minus one; for example, with three
     * visible rows, index 2 is marked last.
     */
    private fun runForAllOptions(block: View.(isLast: Boolean) -> Unit) {
        val optionsCount = binding.optionsContainer.children.count { it.isVisible }

        binding.optionsContainer.children.forEachIndexed { index, view ->
            val isLast = index == optionsCount - 1

            view?.block(isLast)
        }
    }

    private fun uncheckAll(except: View) {
        // Skips the row being selected so the caller can check it afterwards with its direction.
        runForAllOptions { _ ->
            if (this == except) return@runForAllOptions

            (this as? TwoHorizontalOptionsItem)?.setChecked(false, null, true)
        }
    }

    private fun updateItemsSeparatorVisibility() {
        // The separator is hidden only on the row marked last.
        runForAllOptions { isLast ->
            (this as? TwoHorizontalOptionsItem)?.toggleSeparatorVisibility(!isLast)
        }
    }

    private fun initSortOptions() {
        options
            .map { option ->
                TwoHorizontalOptionsItem(requireContext()).also { item ->
                    item.setText(getString(option.mostStringResId), getString(option.leastStringResId))
                    // Only the row matching currentSort starts checked, at the direction's
                    // popupIndex and without animation.
                    item.setChecked(option == currentSort, currentSortDirection.popupIndex, false)
                    // Each row has two targets, one choosing the Most direction and one choosing
                    // Least for the same option.
                    item.setClickListeners(
                        { didSelectSortOption(item, option, ForumSortDirection.Most) },
                        { didSelectSortOption(item, option, ForumSortDirection.Least) }
                    )
                }.also {
                    if (option == ForumSortOption.LikeDate) {
                        likeDateOption = it
                    }
                    if (option == ForumSortOption.Date) {
                        createDateOption = it
                    }
                }
            }
            .forEach { binding.optionsContainer.addView(it) }
    }

    private fun didSelectSortOption(option: TwoHorizontalOptionsItem, sortType: ForumSortOption, direction: ForumSortDirection) {
        // Tapping the option and direction that are already selected changes nothing.
        if (sortType != currentSort || direction != currentSortDirection) {
            currentSort = sortType
            currentSortDirection = direction

            updateSelectedSortOption(option, sortType == sortType)
        }
    }

    private fun updateSelectedSortOption(option: TwoHorizontalOptionsItem, animated: Boolean) {
        // Other rows are unchecked first so that only one row stays checked.
        uncheckAll(option)
        option.setChecked(true, currentSortDirection.popupIndex, animated)
    }

    override fun draggingIsDisabled(): Boolean {
        return false
    }

    override fun shouldOpenFullScreen(): Boolean {
        return true
    }


}
