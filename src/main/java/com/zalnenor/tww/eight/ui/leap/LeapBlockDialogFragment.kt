/*
 * Fills a full-screen dialog with the shared leap block layout for one leap and block type.
 * newInstance puts the leap id and the type's name in the arguments. onViewCreated reads them back
 * and asks LeapsBlockManager for the header and the block items. It then hands the items to a
 * private list adapter that shows each block's title and text.
 */
package com.zalnenor.tww.eight.ui.leap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.databinding.FragmentDialogLeapBlockBinding
import com.zalnenor.tww.eight.databinding.FragmentLeapBlockBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseReadMoreBlockBinding
import com.zalnenor.tww.eight.managers.LeapsBlockManager
import com.zalnenor.tww.eight.models.LeapBlockItem
import com.zalnenor.tww.eight.models.LeapBlockType
import com.zalnenor.tww.eight.ui.diary.skills.BaseFullScreenDialogFragment
import javax.inject.Inject

/**
 * The "read more" blocks of one leap and type, under the type's header.
 */
class LeapBlockDialogFragment : BaseFullScreenDialogFragment<FragmentDialogLeapBlockBinding>() {

    @Inject
    lateinit var leapsBlockManager: LeapsBlockManager

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentDialogLeapBlockBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is attached straight into leapBlockContainer, so the dialog shows it without
        // adding it by hand.
        val blockBinding = FragmentLeapBlockBinding.inflate(layoutInflater, binding.leapBlockContainer, true)
        val leapId = requireArguments().getInt(LEAP_ID)
        // The type travels as its enum name: a missing argument throws on !!, and an unknown name
        // makes valueOf throw.
        val type = LeapBlockType.valueOf(requireArguments().getString(TYPE)!!)

        val header = leapsBlockManager.getLeapBlockHeader(leapId, type)
        // With no header, both texts are set to null and stay empty.
        blockBinding.informationTitle.text = header?.let { getString(it.title) }
        blockBinding.informationDesc.text = header?.introDesc?.let { getString(it) }
        blockBinding.videoLayout.visibility = View.GONE
        blockBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The manager's list is read once, and the adapter never changes it.
        blockBinding.recyclerView.adapter = BlockAdapter(leapsBlockManager.getLeapBlocks(leapId, type))

        binding.btnClose.setOnClickListener { dismiss() }
    }

    private class BlockAdapter(private val items: List<LeapBlockItem>) :
        RecyclerView.Adapter<BlockAdapter.ViewHolder>() {

        class ViewHolder(val binding: RowLeapPhaseReadMoreBlockBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = RowLeapPhaseReadMoreBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * The image and read-more link are hidden once at creation, because binding never
             * touches them.
             */
            binding.image.visibility = View.GONE
            binding.readMore.visibility = View.GONE
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val context = holder.itemView.context
            // Title and description are optional string resources, and a null one leaves its text
            // empty.
            holder.binding.title.text = item.title?.let { context.getString(it) }
            holder.binding.text.text = item.desc?.let { context.getString(it) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val LEAP_ID = "leapId"
        private const val TYPE = "type"

        /**
         * Both values go in the arguments, so they are read back the same way after the dialog is
         * recreated.
         */
        fun newInstance(leapId: Int, type: LeapBlockType) = LeapBlockDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(LEAP_ID, leapId)
                putString(TYPE, type.name)
            }
        }
    }
}
