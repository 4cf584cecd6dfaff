/*
 * Shows the weight history screen. It inflates a layout bound to a WeightHistoryViewModel,
 * registers itself as the click listener and starts the view model. Once the activity exists, it
 * attaches the list adapter, sends tab changes to the view model's filter and wires the toolbar to
 * back navigation. Add, edit and delete each go through a dialog. Each confirmed change marks the
 * activity result OK and asks the view model to delete or reload.
 */
package com.soldeto.weight_history

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.input.weight.WeightDialog
import com.soldeto.weight_history.databinding.WeightHistoryFragBinding
import org.kodein.di.generic.instance

class WeightHistoryFragment : BaseFragment(),
    WeightHistoryListener {

    private val viewModelFactory: WeightHistoryViewModelFactory by instance()
    private lateinit var binding: WeightHistoryFragBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view lifecycle owner lets LiveData in the layout update views only while this view
        // exists.
        binding = WeightHistoryFragBinding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(viewModelFactory, WeightHistoryViewModel::class.java)
            listener = this@WeightHistoryFragment
            lifecycleOwner = viewLifecycleOwner
        }
        // binding must be assigned here first, since every later method reads it through
        // binding.viewModel!!.
        binding.viewModel!!.start()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupAdapter()
        setupTabLayout()
        setupToolbar()
    }

    private fun setupAdapter() {
        binding.list.adapter = ListItemAdapter(requireContext(), this)
    }

    private fun setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is passed as is, so filter numbering follows tab order.
                binding.viewModel!!.setFilter(tab.position)
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onDeleteClick(weightLog: WeightLog) {
        DialogUtil.areYouSure(
            requireContext(),
            getString(R.string.weightDeleteDialog_title),
            getString(R.string.weightDeleteDialog_description),
            object : DialogUtil.Callback {
                override fun onPositive() {
                    // Only the positive answer deletes; the activity then finishes with RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    binding.viewModel!!.deleteLog(weightLog)
                }
            })
    }

    override fun onAddClick() {
        val dialog = WeightDialog()
        // The view model reloads after the dialog closes rather than being handed the new log.
        dialog.setDismissAction {
            requireActivity().setResult(Activity.RESULT_OK)
            binding.viewModel!!.getWeight()
        }
        dialog.show(childFragmentManager, "add_weight")
    }

    override fun onEditClick(weightLog: WeightLog) {
        val dialog = WeightDialog()
        dialog.setDismissAction {
            requireActivity().setResult(Activity.RESULT_OK)
            binding.viewModel!!.getWeight()
        }
        // Edit differs from add only in passing the log's date; both use the same fragment tag.
        dialog.setEditDate(weightLog.date)
        dialog.show(childFragmentManager, "add_weight")
    }
}
