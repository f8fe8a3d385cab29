/*
 * A RecyclerView adapter that turns a LeapPhaseViewModel.State into a scrolling list of mixed
 * rows, each row being one LeapHomeItem. setItems stores the state, and all the list callbacks
 * read from it. getItemViewType supplies an integer that onCreateViewHolder maps to a view
 * binding. onBindViewHolder then picks a bind helper by the item's Kotlin subtype and passes it
 * the whole state and the click callbacks. The constructor callbacks are only forwarded; the
 * adapter itself only keeps the state and refreshes rows.
 */
package com.zalnenor.tww.eight.ui.current_week.phase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalnenor.tww.eight.databinding.ItemPlaytimeCurrentWeekBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseDiaryBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseDykBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseForumBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseHeaderBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseNotInLeapBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhasePlaytimesBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseQuestionBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseReadMoreBlockBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseReviewBinding
import com.zalnenor.tww.eight.managers.FileManager
import com.zalnenor.tww.eight.managers.TagManager
import com.zalnenor.tww.eight.models.LeapHomeItem
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.ui.current_week.phase.LeapPhaseViewModel

/**
 * Each lambda is handed unchanged to the matching bind helper, except onClickSignal and
 * onClickSkill, which are wrapped in onBindViewHolder so the tapped row is refreshed.
 */
class LeapPhaseAdapter (
    private val fileManager: FileManager,
    private val tagManager: TagManager,

    private val onClickedQuestionsOutro: () -> Unit,

    private val onClickSignal: (DiaryItem) -> Unit,
    private val onClickSkill: (DiaryItem) -> Unit,

    private val onPlaytimeClick: (weekId: Int, videoId: Int) -> Unit,

    private val onClickJoinForum: () -> Unit,
    private val onClickMoreForum: () -> Unit,
    private val onClickForumPost: (post: ForumPost) -> Unit,
    private val onLikeForumPost: (post: ForumPost) -> Unit,

    private val onClickDiary: () -> Unit,
    private val onClickTips: () -> Unit,
    private val onClickExperience: () -> Unit,

    private val onTappedRatingLayoutBDescribe: () -> Unit,
    private val onTappedRatingLayoutBClose: () -> Unit
): RecyclerView.Adapter<LeapPhaseAdapter.ItemViewHolder>() {

    /**
     * Stays null until setItems is called; a null state renders as an empty list.
     */
    private var state: LeapPhaseViewModel.State? = null
    
    /**
     * Swaps in the whole state and redraws every visible row with notifyDataSetChanged, since
     * there is no diffing between the old and new item lists.
     */
    fun setItems(state: LeapPhaseViewModel.State?) {
        this.state = state
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A missing state and a missing item list both count as zero rows.
        return state?.items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType values come from LeapHomeItem.viewType
        val binding: ViewBinding = when (viewType) {
            1 ->
                RowLeapPhaseHeaderBinding.inflate(inflater, parent, false)
            2 ->
                RowLeapPhaseDykBinding.inflate(inflater, parent, false)
            3 ->
                RowLeapPhaseQuestionBinding.inflate(inflater, parent, false)
            4 ->
                ItemPlaytimeCurrentWeekBinding.inflate(inflater, parent, false)
            5 ->
                RowLeapPhaseForumBinding.inflate(inflater, parent, false)
            6 ->
                RowLeapPhaseDiaryBinding.inflate(inflater, parent, false)
            // Types 7 and 8 share the read-more block layout, so one binding class serves two item
            // kinds.
            7 ->
                RowLeapPhaseReadMoreBlockBinding.inflate(inflater, parent, false)
            8 ->
                RowLeapPhaseReadMoreBlockBinding.inflate(inflater, parent, false)
            9 ->
                RowLeapPhasePlaytimesBinding.inflate(inflater, parent, false)
            10 ->
                RowLeapPhaseReviewBinding.inflate(inflater, parent, false)
            // Any other value falls back to the current-week playtime binding, the same as type 4.
            // This includes 0, which getItemViewType returns when there is no state.
            11 ->
                RowLeapPhaseNotInLeapBinding.inflate(inflater, parent, false)
            else ->
                ItemPlaytimeCurrentWeekBinding.inflate(inflater, parent, false)
        }
        // The holder carries both managers alongside the binding, so bind helpers that receive
        // only the holder can still reach them.
        return ItemViewHolder(
            binding,
            tagManager,
            fileManager
        )
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        // Returns without binding when the state or its list is null. The list's get throws if
        // position lies past the end of the list.
        val item = state?.items?.get(position) ?: return
        // The subtype chosen here must agree with the binding created for its viewType in
        // onCreateViewHolder, because each bind helper receives the holder built from that
        // binding.
        when (item) {
            is LeapHomeItem.LeapHomeItemDiary ->
                bindDiary(
                    viewHolder,
                    state = state,
                    onClickDiary = onClickDiary
                )
            is LeapHomeItem.LeapHomeItemDidYouKnow ->
                bindDidYouKnow(
                    viewHolder,
                    item,
                    state
                )
            is LeapHomeItem.LeapHomeItemExperience ->
                bindExperience(
                    viewHolder,
                    state,
                    onClickExperience
                )
            is LeapHomeItem.LeapHomeItemForum ->
                bindForum(
                    viewHolder,
                    state,
                    onClickJoinForum = onClickJoinForum,
                    onClickMore = onClickMoreForum,
                    onClickItem = onClickForumPost,
                    onLike = onLikeForumPost
                )
            is LeapHomeItem.LeapHomeItemHeader ->
                bindHeader(
                    viewHolder,
                    item,
                    state
                ) { }
            is LeapHomeItem.LeapHomeItemImage ->
                bindImage(
                    viewHolder,
                    item,
                    state
                )
            is LeapHomeItem.LeapHomeItemQuestion ->
                bindQuestion(
                    viewHolder,
                    item,
                    state,
                    onClickedQuestionsOutro,
                    onClickSignal = { diaryItem ->
                        onClickSignal(diaryItem)
                        this.notifyItemChanged(position)
                    },
                    onClickSkill = { diaryItem ->
                        onClickSkill(diaryItem)
                        this.notifyItemChanged(position)
                    },
                    onPlaytimeClick = onPlaytimeClick
                )
            is LeapHomeItem.LeapHomeItemTips ->
                bindTips(
                    viewHolder,
                    state,
                    onClickTips
                )
            is LeapHomeItem.LeapHomeItemReview ->
                bindReview(
                    viewHolder,
                    onTappedRatingLayoutBDescribe, onTappedRatingLayoutBClose
                )
            is LeapHomeItem.LeapHomeItemPlaytime ->
                bindPlayTimes(
                    viewHolder,
                    state,
                    onPlaytimeClick
                )
            is LeapHomeItem.LeapHomeItemNotInLeap ->
                bindNotInLeap(
                    viewHolder,
                    state
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to 0 when the state is missing, which onCreateViewHolder routes to its
        // default branch.
        return state?.items?.get(position)?.viewType ?: 0
    }

    /**
     * The binding is stored as the base ViewBinding type. Its concrete class is whichever one
     * onCreateViewHolder chose for the row's view type.
     */
    class ItemViewHolder(
        val binding: ViewBinding,
        val tagManager: TagManager,
        val fileManager: FileManager
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Date pattern giving the full weekday, a two-digit day and the full month name, for
         * example "Monday 05 March".
         */
        const val DIARY_DATE_FORMAT = "EEEE dd MMMM"
    }
}
