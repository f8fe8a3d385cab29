/*
 * Shows one leap, picked by the id in the intent, with its icon, title and a list of signals
 * followed by skills. Loading runs as a chain: fetchBaby fills baby, each baby value sends a
 * request for this baby and leap, and the two replies fill the adapter. The buttons open dialog
 * fragments, and the chart needs the baby to have loaded.
 */
package com.zalnenor.tww.eight.ui.leap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentLeapOverviewBinding
import com.zalnenor.tww.eight.databinding.ItemSignalBinding
import com.zalnenor.tww.eight.models.LeapBlockType
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.ui.base.BaseActivity

/**
 * One leap: its signals and skills, checked where the baby's diary answered "yes". The alarm
 * button opens the leap's calendar and notification switches, the chart button the leap chart.
 */
class LeapActivity : BaseActivity() {

    val viewModel: LeapViewModel by viewModels()

    lateinit var binding: FragmentLeapOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentLeapOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives -1, and when getLeap finds no leap for the id, the activity
        // finishes and the rest of onCreate is skipped.
        val leap = viewModel.getLeap(intent.getIntExtra(LEAP_ID, -1)) ?: return finish()
        binding.leapIcon.setImageResource(leap.iconResId)
        binding.leapTitle.text = getString(leap.titleResId)
        binding.toolbarTitle.text = getString(R.string.leap_x, leap.id)
        binding.arrowIcon.setOnClickListener { finish() }
        binding.btnLeapChart.setOnClickListener {
            // Does nothing until baby has a value, since the chart is built from the baby's age in
            // days.
            viewModel.baby.value?.let { showDialogFragment(LeapChartFragment.newInstance(it.daysOld)) }
        }
        binding.btnLeapInfo.setOnClickListener {
            showDialogFragment(LeapBlockDialogFragment.newInstance(leap.id, LeapBlockType.INFORMATION))
        }
        binding.btnAlarm.setOnClickListener { showDialogFragment(LeapAlarmFragment()) }

        val adapter = ItemsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each reply replaces the adapter's list and redraws the whole list, so either reply can
        // arrive first.
        viewModel.signals.observe(this) { adapter.signals = it }
        viewModel.milestones.observe(this) { adapter.skills = it }
        // A null baby is ignored, and each new baby value fetches both lists again for that baby.
        viewModel.baby.observe(this) { baby ->
            baby ?: return@observe
            val request = LeapViewModelDataRequest(baby.id, leap.id)
            viewModel.fetchSignals(request)
            viewModel.fetchMilestones(request)
        }
        viewModel.fetchBaby()
    }

    /** The signals first, then the skills. */
    class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {
        var signals: List<DiaryItem> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }
        var skills: List<DiaryItem> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }

        /**
         * With 3 signals and 2 skills, positions 0 to 2 are signals and position 4 is skills[1]; a
         * position at or past the total throws.
         */
        fun getItem(position: Int) = if (position < signals.size) signals[position] else skills[position - signals.size]

        override fun getItemCount() = signals.size + skills.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemSignalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // Every row, signal or skill, uses the same layout, and the item supplies the text and
            // the icon.
            holder.binding.description.text = item.getDescription(holder.itemView.context)
            holder.binding.icon.setImageResource(item.getCheckIconResource())
        }

        class ViewHolder(val binding: ItemSignalBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val LEAP_ID = "leapId"

        fun start(context: Context, leapId: Int) {
            context.startActivity(Intent(context, LeapActivity::class.java).putExtra(LEAP_ID, leapId))
        }
    }
}
