/*
 * Bottom sheet that lets the user pick a height in centimetres or in feet and inches, backed by
 * HeightViewModel, which it starts on creation. The layout calls back into the listener methods.
 * The unit buttons and Done turn the picker values into whole centimetres and hand them to the
 * view model, which saves the profile. Callers can read finalHeight from dismissAction, which runs
 * on every dismissal.
 */
package com.soldeto.input.height

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.input.InputViewModelFactory
import com.soldeto.input.databinding.HeightDialogBinding

import org.kodein.di.generic.instance

class HeightDialog: BaseBottomSheetDialogFragment(), HeightDialogListener {

    /**
     * Holds centimetres only after Done; it stays null after Cancel or any other kind of
     * dismissal.
     */
    var finalHeight: Int? = null
    var dismissAction: Runnable? = null

    private lateinit var binding: HeightDialogBinding

    private val  viewModelFactory : InputViewModelFactory by instance()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = HeightDialogBinding.inflate(inflater, container, false)
        with(binding) {
            viewModel = obtainViewModel(viewModelFactory, HeightViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
            listener = this@HeightDialog
        }
        // Must run after viewModel is assigned, so that unit and height hold the profile values.
        binding.viewModel!!.start()

        binding.root.post {
            binding.root.applyBottomInset()
        }

        setEqualWidthButtons()

        return binding.root
    }

    /**
     * Reads the pickers under the still-current unit before setUnit changes it, because npHeight
     * interprets np1 according to that unit.
     */
    override fun onInchClick() = with(binding) {
        viewModel!!.height.value = npHeight()
        viewModel!!.setUnit("in")
    }

    override fun onCmClick() = with(binding) {
        viewModel!!.height.value = npHeight()
        viewModel!!.setUnit("cm")
    }

    override fun onCancelClick() {
        finalHeight = null
        dismiss()
    }

    override fun onDoneClick() {
        finalHeight = npHeight()
        binding.viewModel!!.setHeight(finalHeight!!)
        dismiss()
    }

    /**
     * Runs after the normal dismissal handling, so finalHeight is already set or cleared when
     * dismissAction reads it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.run()
    }

    /**
     * Always returns centimetres. In feet mode, 5 ft and 6 in give 5.5 feet, which UnitUtil
     * converts and toInt truncates.
     */
    private fun npHeight(): Int {
        return if (binding.viewModel!!.unit.value!! == "cm") {
            newHeightCm()
        } else {
            val feet = newHeightFeet() + newHeightInch() / 12.0
            UnitUtil.feetToCm(feet).toInt()
        }
    }
    private fun newHeightCm() = binding.np1.value
    private fun newHeightFeet() = binding.np1.value
    private fun newHeightInch() = binding.np2.value

    /**
     * Once both buttons are laid out, the narrower one is widened to match the wider one.
     */
    private fun setEqualWidthButtons() = with(binding) {

        val localBtnMeasurementCopy = tvCm
        val globalBtnMeasurementCopy = tvIn

        // wait for render
        localBtnMeasurementCopy.post {
            if (localBtnMeasurementCopy.width < globalBtnMeasurementCopy.width)
                localBtnMeasurementCopy.width = globalBtnMeasurementCopy.width
        }

        globalBtnMeasurementCopy.post {
            if (globalBtnMeasurementCopy.width < localBtnMeasurementCopy.width)
                globalBtnMeasurementCopy.width = localBtnMeasurementCopy.width
        }
    }
}
