/*
 * Shows the active toys for selection and adds new ones through a text dialog. The view model's
 * addToy reposts the entry, and this observer then builds a fresh adapter with the new toy listed
 * and checked.
 */
package com.zalnenor.tww.eight.ui.diary.toy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDiaryToyBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity

class DiaryToyFragment : BaseFragment<FragmentDiaryToyBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentDiaryToyBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as DiaryActivity
        val viewModel = activity.viewModel
        binding.btnNext.setOnClickListener { activity.nextStep() }
        // Set once here, while the adapter is replaced on every post of the entry.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.entry.observe(viewLifecycleOwner) { entry ->
            binding.recyclerView.adapter = DiaryToyAdapter(entry.toys, viewModel.selectedToyIds) {
                val input = EditText(requireContext())
                // Blank or whitespace-only names are ignored, and other names are trimmed before
                // addToy; Cancel just closes the dialog.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.add_favorite_toy)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        input.text.toString().trim().takeIf { it.isNotEmpty() }?.let { viewModel.addToy(it) }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }
}
