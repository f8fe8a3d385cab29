/*
 * Holds the whole feed list and redraws every row on each setItems call. Each row is a bare
 * TextView made in code. It shows the author, when present, and the activity text joined by a
 * space, the activity icon on the left, and a tap handler bound to that item.
 */
package com.zalnenor.tww.eight.ui.community.forum.activity_feed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.models.amplify_models.ActivityFeedItem

/**
 * One line per alert: who did what, in bold while unread.
 */
class ActivityFeedItemListAdapter(
    private val onItemTapped: (ActivityFeedItem) -> Unit
) : RecyclerView.Adapter<ActivityFeedItemListAdapter.ItemViewHolder>() {

    private var items: List<ActivityFeedItem> = emptyList()

    fun setItems(items: List<ActivityFeedItem>) {
        this.items = items
        // Full redraw with no diffing; any change repaints every visible row.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val text = holder.itemView as TextView
        // A null author is dropped, leaving only the activity text with no leading space.
        text.text = listOfNotNull(item.author, text.context.getString(item.activityType.textResId)).joinToString(" ")
        text.setCompoundDrawablesWithIntrinsicBounds(item.activityType.iconResId, 0, 0, 0)
        // Both branches set the typeface, so a recycled row that was unread does not stay bold.
        text.setTypeface(null, if (item.unread) Typeface.BOLD else Typeface.NORMAL)
        text.setOnClickListener { onItemTapped(item) }
    }

    class ItemViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
