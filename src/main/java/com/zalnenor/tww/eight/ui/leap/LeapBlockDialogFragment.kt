package com.zalnenor.tww.eight.ui.leap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDialogLeapBlockBinding
import com.zalnenor.tww.eight.databinding.FragmentLeapBlockBinding
import com.zalnenor.tww.eight.managers.LeapsBlockManager
import com.zalnenor.tww.eight.models.LeapBlockItem
import com.zalnenor.tww.eight.models.LeapBlockType

/**
 * The "read more" blocks of one leap and type, under the type's header.
 */
class LeapBlockDialogFragment : DialogFragment() {

    private val leapsBlockManager by lazy { App.get().component.get(LeapsBlockManager::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogLeapBlockBinding.inflate(inflater, container, false)
        val blockBinding = FragmentLeapBlockBinding.inflate(inflater, binding.leapBlockContainer, true)
        val leapId = requireArguments().getInt(LEAP_ID)
        val type = LeapBlockType.valueOf(requireArguments().getString(TYPE)!!)

        val header = leapsBlockManager.getLeapBlockHeader(leapId, type)
        blockBinding.informationTitle.text = header?.let { getString(it.title) }
        blockBinding.informationDesc.text = header?.introDesc?.let { getString(it) }
        blockBinding.videoLayout.visibility = View.GONE
        blockBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        blockBinding.recyclerView.adapter = BlockAdapter(leapsBlockManager.getLeapBlocks(leapId, type))

        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }

    private class BlockAdapter(private val items: List<LeapBlockItem>) :
        RecyclerView.Adapter<BlockAdapter.ViewHolder>() {

        class ViewHolder(view: LinearLayout, val title: TextView, val desc: TextView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val title = TextView(parent.context)
            val desc = TextView(parent.context)
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                addView(title)
                addView(desc)
            }
            return ViewHolder(row, title, desc)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val context = holder.itemView.context
            holder.title.text = item.title?.let { context.getString(it) }
            holder.desc.text = item.desc?.let { context.getString(it) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val LEAP_ID = "leapId"
        private const val TYPE = "type"

        fun newInstance(leapId: Int, type: LeapBlockType) = LeapBlockDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(LEAP_ID, leapId)
                putString(TYPE, type.name)
            }
        }
    }
}
