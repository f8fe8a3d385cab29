/*
 * Shows the skills of one leap as a flat scrolling list, in which each DiarySkillFilter heading is
 * followed by the DiaryItem rows of that theme, with an optional button row at the end. setData
 * filters and groups the input and then refreshes the list. getItemViewType decides from the
 * position alone whether a row is a heading, an item or the trailing button. Item clicks flip the
 * item's answer, rebind that row and then report the item through onClick. The extra-content
 * button only reports the requested state; the adapter changes only when setData is called again.
 */
package com.zalnenor.tww.eight.ui.diary.skills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemSkillBinding
import com.zalnenor.tww.eight.databinding.ItemSkillButtonBinding
import com.zalnenor.tww.eight.databinding.ItemSkillHeaderBinding
import com.zalnenor.tww.eight.models.Answer
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.models.diary.DiarySkillFilter

class DiarySkillAdapter(
    private val onClick: (DiaryItem) -> Unit,
    private val onExtraContentClicked: (enabled: Boolean) -> Unit,
    private val onPlaytimeClick: (answerId:Int, playtimeId: Int) -> Unit,
    private val onReadMoreClick: (id: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds DiarySkillFilter headings and DiaryItem entries mixed together, with each heading
     * directly followed by its items.
     */
    private val items = mutableListOf<Any>()
    /**
     * A value above zero adds one button row after the last entry of items.
     */
    private var extraCount = 0
    private var diaryItems: List<DiaryItem> = emptyList()
    private var extraContentEnabled = false
    private var leapId: Int = -1

    fun setData(
        diaryItems: List<DiaryItem>,
        extraCount: Int,
        extraContentEnabled: Boolean,
        leapId: Int) {
        items.clear()
        this.leapId = leapId
        this.extraContentEnabled = extraContentEnabled
        this.extraCount = extraCount
        this.diaryItems = diaryItems

        // Items from other leaps are dropped, and themes are visited in enum declaration order.
        // For example, with themes A, B and C and leap items of themes B, B and A, the list
        // becomes [A, a1, B, b1, b2], and C is left out. Items themed Unknown never appear.
        val leapItems = diaryItems.filter { it.leapId == leapId }
        enumValues<DiarySkillFilter>().filter { it != DiarySkillFilter.Unknown }.forEach { filter ->
            val skillItems = leapItems.filter { it.theme == filter }
            if(skillItems.isNotEmpty()) {
                items.add(filter)
                items.addAll(skillItems)
            }
        }

        // The whole list is refreshed because headings and items can move in any way.
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so the caller's view of it changes on the next setData.
     */
    fun getCurrentList(): List<Any>{
        return items
    }

    /**
     * This is the unfiltered input, including items of other leaps and items themed Unknown.
     */
    fun getDiaryItems(): List<DiaryItem>{
        return diaryItems
    }

    /**
     * Gives -1 when that filter has no heading for the current leap.
     */
    fun getHeaderPosition(filter: DiarySkillFilter): Int{
        return items.indexOf(filter)
    }

    override fun getItemCount(): Int {
        // For example, five entries with extraCount 3 give six rows, and row 5 is the button.
        return if(extraCount > 0){
            items.size + 1
        }else items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType){
            HEADER -> HeaderViewHolder(
                ItemSkillHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            BUTTON -> ButtonViewHolder(
                ItemSkillButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ItemViewHolder(
                ItemSkillBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val type = getItemViewType(position)
        // The button is handled first because its position equals items.size, and items[position]
        // would throw there.
        if(type == BUTTON){
            (viewHolder as ButtonViewHolder).bind(
                extraContentEnabled,
                extraCount,
                onExtraContentClicked
            )
            return
        }
        val item = items[position]
        if(type == ITEM){
            (viewHolder as ItemViewHolder).bind(
                item as DiaryItem,
                {
                    // By this point the holder has already flipped item.answer, so the rebind
                    // shows the new check icon before the callback runs.
                    notifyItemChanged(position)
                    onClick(it)
                },
                onPlaytimeClick,
                onReadMoreClick
            )
        } else {
            (viewHolder as HeaderViewHolder).bind(item as DiarySkillFilter)
        }
    }

    // The position right after the last item holds the extra-content button.
    override fun getItemViewType(position: Int): Int {
        return when {
            position == items.size -> BUTTON
            // Anything that is not a DiaryItem is treated as a DiarySkillFilter heading.
            items[position] is DiaryItem -> ITEM
            else -> HEADER
        }
    }

    /**
     * Renders one skill. Tapping the row or the text area flips its answer, and the text area can
     * also expand extra text.
     */
    class ItemViewHolder(val binding: ItemSkillBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: DiaryItem,
            onClick: (DiaryItem) -> Unit,
            onPlaytimeClick: (answerId: Int, playtimeId: Int) -> Unit,
            onReadMoreClick: (id: Int) -> Unit
        ) {
            with(binding){
                description.text = item.getDescription(root.context)
                icon.setImageResource(item.getCheckIconResource())
                root.setOnClickListener {
                    // Selected items become No, and all others become Yes.
                    item.answer = if(item.isSelected) Answer.No else Answer.Yes
                    onClick(item)
                }
                // The listener is set only when a playtime exists. Otherwise the icon is hidden
                // below, so a listener left over from a recycled row cannot be reached.
                item.playtimeId?.let { playtimeId ->
                    playtimeIcon.setOnClickListener {
                        onPlaytimeClick(item.id, playtimeId)
                    }
                }
                playtimeIcon.visibility = if(item.playtimeId != null){
                    View.VISIBLE
                }else View.GONE

                // This toggle is used only for items without extra text, because a text-area tap
                // on those rows then acts like a row tap.
                initMoreLabel(item, onReadMoreClick){
                    item.answer = if(item.isSelected) Answer.No else Answer.Yes
                    onClick(item)
                }
            }
        }

        private fun initMoreLabel(item: DiaryItem, onReadMoreClick: (id: Int) -> Unit, onClick: () -> Unit) {
            val label = item.getMoreText(binding.root.context)
            val readMore = label.isNotEmpty()
            binding.moreText.text = label
            // Every bind starts collapsed, so the expansion state does not carry over to a
            // recycled row.
            binding.moreText.visibility = View.GONE
            binding.moreLabel.text = itemView.context.getString(R.string.skill_readmore)
            binding.moreLabel.visibility = if(label.isEmpty()) View.GONE else View.VISIBLE
            // With extra text, a tap toggles the text between shown and hidden, swaps the label
            // between read-more and read-less, and reports the id on each tap. Without extra text,
            // the tap falls through to the answer toggle.
            binding.textContainer.setOnClickListener {
                if(readMore) {
                    onReadMoreClick(item.id)
                    if(binding.moreText.visibility == View.VISIBLE){
                        binding.moreText.visibility = View.GONE
                        binding.moreLabel.text = itemView.context.getString(R.string.skill_readmore)
                    } else {
                        binding.moreText.visibility = View.VISIBLE
                        binding.moreLabel.text = itemView.context.getString(R.string.skill_readless)
                    }
                } else {
                    onClick()
                }
            }
        }
    }

    class HeaderViewHolder(val binding: ItemSkillHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DiarySkillFilter) {
            binding.header.text = item.getFilterText(binding.root.context)
        }
    }

    class ButtonViewHolder(val binding: ItemSkillButtonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            enabled: Boolean,
            extraItemCount: Int,
            onExtraContentClicked: (enabled: Boolean) -> Unit
        ) {
            val context = binding.root.context
            // For example, enabled false and a count of 4 show the enable string followed by
            // "(4)".
            val text = "($extraItemCount)"
            val textRes = if(enabled) R.string.disable_extra_skills else R.string.enable_extra_skills
            binding.root.text = "${context.getString(textRes)} $text";
            binding.root.setOnClickListener {
                // Sends the opposite of the bound state; the label changes only after a new
                // setData.
                onExtraContentClicked(!enabled)
            }
        }
    }

    companion object {
        /**
         * ITEM is also the fallback view type in onCreateViewHolder.
         */
        const val ITEM = 1
        const val HEADER = 2
        const val BUTTON = 3
    }
}
