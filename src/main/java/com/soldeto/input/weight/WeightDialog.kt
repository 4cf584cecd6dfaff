package com.soldeto.input.weight

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.input.InputViewModelFactory
import com.soldeto.input.databinding.WeightDialogBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

/**
 * Adds a weight log: today's date (or the one set with setEditDate), the profile's unit and the
 * two pickers (whole number and tenths). The weight is stored in kg.
 */
class WeightDialog : BaseBottomSheetDialogFragment() {

    private val viewModelFactory: InputViewModelFactory by instance()

    private lateinit var binding: WeightDialogBinding

    private var dismissAction: (() -> Unit)? = null
    private var editDate: Long? = null
    private var saving: Job? = null

    /** Runs on every dismiss (saved or not), after a saved weight is stored. */
    fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    /** The log's date, for a weight entered for another day. */
    fun setEditDate(date: Long) {
        editDate = date
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeightDialogBinding.inflate(inflater, container, false)
        binding.viewModel = obtainViewModel(viewModelFactory, WeightDialogViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel!!.start()
        editDate?.let { date -> binding.viewModel!!.date.value = Calendar.getInstance().apply { timeInMillis = date } }

        binding.tvKg.setOnClickListener { setUnit(UNIT_KG) }
        binding.tvLb.setOnClickListener { setUnit(UNIT_LBS) }
        binding.btCancel.setOnClickListener { dismiss() }
        binding.btDone.setOnClickListener {
            saving = binding.viewModel!!.addWeight(pickerWeightKg())
            dismiss()
        }
        return binding.root
    }

    /** The pickers keep the weight they show when the unit changes. */
    private fun setUnit(unit: String) = with(binding.viewModel!!) {
        if (this.unit.value == unit) return@with
        currentWeight.value = pickerWeightKg()
        this.unit.value = unit
        setUnit()
    }

    private fun pickerWeightKg(): Double {
        val weight = binding.np1.value + binding.np2.value / 10.0
        return if (binding.viewModel!!.unit.value == UNIT_KG) weight else UnitUtil.lbsToKg(weight)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val saving = saving
        if (saving == null) dismissAction?.invoke()
        else GlobalScope.launch(Dispatchers.Main) {
            saving.join()
            dismissAction?.invoke()
        }
    }

    companion object {
        const val UNIT_KG = "kg"
        const val UNIT_LBS = "lbs"
    }
}
