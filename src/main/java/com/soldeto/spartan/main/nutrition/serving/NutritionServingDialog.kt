/*
 * Shows a bottom sheet where the user chooses how many servings of a food to log and in which
 * serving unit, then passes the amount and unit back through a Callback. The show helper puts the
 * food and a mode string into the arguments. onCreateView binds them and starts the view model
 * with the food, and onActivityCreated then wires up the input listeners. Typed text drives the
 * view model's amount, picking another unit rescales the typed number, and a custom serving resets
 * the unit to the food's first serving. The add action reports the values, schedules a discount
 * alarm, logs an event and closes the sheet.
 */
package com.soldeto.spartan.main.nutrition.serving

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.go_pro.discount.DiscountReceiver
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainNutritionServingDialogBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.kodein.di.generic.instance

class NutritionServingDialog : BaseBottomSheetDialogFragment(),
    NutritionServingListener {

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_FOOD = "food"

        const val TYPE_ADD = "add"
        const val TYPE_EDIT = "edit"
        const val TYPE_MULTIPLE = "multiple"

        /**
         * The food goes into the arguments as a parcelable together with the mode string, while
         * the callback is kept only as a field on this instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            food: NutritionFood,
            type: String,
            callback: Callback
        ) {
            val dialog = NutritionServingDialog()
            dialog.arguments = bundleOf(
                ARG_FOOD to food,
                ARG_TYPE to type
            )
            dialog.callback = callback
            dialog.show(fragmentManager, "serving")
        }
    }

    private val viewModelFactory by instance<ViewModelFactory>()
    private val analytics by instance<Analytics>()
    private var callback: Callback? = null
    private lateinit var binding: MainNutritionServingDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MainNutritionServingDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.food = arguments?.getParcelable(ARG_FOOD)
        // Any mode other than multiple or edit, including add or a missing type, leaves both flags
        // false.
        binding.multipleSelect = arguments?.getString(ARG_TYPE) == TYPE_MULTIPLE
        binding.edit = arguments?.getString(ARG_TYPE) == TYPE_EDIT
        binding.viewModel = obtainViewModel(viewModelFactory, NutritionServingViewModel::class.java)
        binding.listener = this
        // This runs after viewModel is assigned so the bound instance is the one started. A
        // missing food argument throws here.
        binding.viewModel!!.start(binding.food!!)

        // The post defers observing the bottom inset until the root view has been handed to the
        // message queue.
        binding.root.post {
            insetBottom.observe(viewLifecycleOwner, { binding.root.applyBottomInset() })
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupProgress()
        setupNumberServings()
        setupCustomServings()

        Handler().postDelayed({
            binding.tvName.isSelected = true
        }, 1500)

        // A sheet that reaches the collapsed state is pushed back to expanded, so it never stays
        // collapsed.
        state?.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it == BottomSheetBehavior.STATE_COLLAPSED) {
                    bsb?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    private fun setupCustomServings() {
        binding.listCustomServings.adapter = ListItemAdapter(requireContext(), this)
    }

    private fun setupNumberServings() {
        // Focusing and selecting all lets the first keystroke replace the current number. The
        // selection is posted so it runs after focus has been applied.
        binding.etNumberServing.requestFocus()
        binding.etNumberServing.post {
            binding.etNumberServing.selectAll()
        }
    }

    private fun setupProgress() {
        // When the unit dropdown gains focus, the soft keyboard is hidden.
        binding.actvServingSize.onFocusChangeListener = View.OnFocusChangeListener { _, hasfocus ->
            if (hasfocus) {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
        }

        binding.actvServingSize.setOnItemClickListener { _, _, position, _ ->
            val viewModel = binding.viewModel!!
            // The old serving is read before the new one is assigned, because the rescale below
            // needs both rations.
            val servingSizeOld = viewModel.servingSize.value!!
            viewModel.servingSize.value = binding.food!!.servings[position]

            //Set serving size on the box
            binding.actvServingSize.setText(viewModel.servingSize.value!!.unit, false)

            //Convert input value to new unit
            val numberServings = runCatching {
                binding.etNumberServing.text.toString().toFloat()
            }.getOrElse { 0f }
            // The same quantity is kept in the new unit. For example, 2 with an old ration of 100
            // and a new ration of 50 gives 2 / 50 * 100 = 4. Unparseable text counts as 0.
            val newValue = numberServings / viewModel.servingSize.value!!.ration * servingSizeOld.ration

            //Set input value with new unit
            val numFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
            // Locale.US keeps the decimal separator a dot, so the later toFloat parse succeeds.
            // For example, 4.0 becomes "4.00". Setting the text fires the watcher below, which
            // updates amount.
            val numFormatted = numFormat.parse(newValue.toString())
            binding.etNumberServing.setText("%.2f".format(Locale.US, numFormatted.toFloat()))
            binding.etNumberServing.selectAll()
        }

        binding.etNumberServing.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty or unparseable text sets amount to 0 instead of throwing.
                binding.viewModel!!.amount.value = runCatching {
                    if (editable.isNullOrEmpty()) 0f else editable.toString().toFloat()
                }.getOrElse { 0f }
            }
        })
    }

    /**
     * Both values are forced non-null, so this throws if amount or servingSize was never set.
     */
    override fun onAddClick() {
        callback?.onServingDoneClick(
            binding.viewModel!!.amount.value!!,
            binding.viewModel!!.servingSize.value!!
        )
        DiscountReceiver.activateAlarm(
            requireContext(),
            "discount_nutrition",
            binding.viewModel?.isSubscribed
        )
        analytics.event("nutrition_add_food", bundleOf("value" to binding.food?.name))
        dismiss()
    }

    override fun onCustomServing(serving: NutritionFoodServing) {
        val viewModel = binding.viewModel!!
        viewModel.amount.value = serving.amount
        // The unit always resets to the first serving, which throws if the food has no servings.
        viewModel.servingSize.value = binding.food!!.servings[0]

        // Writing the text also triggers the text watcher, which stores the parsed value back into
        // amount.
        NutritionServingBinding.amount(binding.etNumberServing, serving.amount)
        binding.etNumberServing.selectAll()

        binding.actvServingSize.setText(viewModel.servingSize.value!!.unit, false)
    }

    /**
     * Receives the chosen amount and serving unit when the add action is taken.
     */
    interface Callback {
        fun onServingDoneClick(numberOfServings: Float, servingSize: NutritionFoodServing)
    }
}
