/*
 * Bottom-sheet form that collects a new food's name, calories and macros for a barcode and passes
 * them to NutritionCreateViewModel. The companion's show() first reads a stored token and opens
 * the dialog, with the barcode in its arguments, only when that token is non-empty. onCreateView
 * binds the layout to the view model and calls start(), so solid and loading have values before
 * any click. The solid/liquid radio group then writes solid. When the view model's
 * foodCreatedEvent fires, the callback receives the new food and the sheet closes.
 */
package com.soldeto.spartan.main.nutrition.create

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainNutritionCreateDialogBinding
import org.kodein.di.generic.instance

class NutritionCreateDialog : BaseBottomSheetDialogFragment(), NutritionCreateListener {

    private lateinit var binding: MainNutritionCreateDialogBinding

    private val viewModelFactory: ViewModelFactory by instance()

    /**
     * Set by show(). It receives the created food when the view model reports success, just before
     * the dialog dismisses.
     */
    var callback: Callback? = null

    init {
        // Set at construction, before the sheet is shown, so dragging is off from the first frame.
        isDraggable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MainNutritionCreateDialogBinding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(viewModelFactory, NutritionCreateViewModel::class.java)
            listener = this@NutritionCreateDialog
            lifecycleOwner = viewLifecycleOwner
        }

        // start() must run before any create(), because create() reads solid.value with !!. It
        // also sets the form to solid and not loading.
        binding.viewModel!!.start()

        // Each inset observer is registered inside post, so the view already has layout params
        // when the first value arrives. The status bar spacer takes the top inset as its height.
        binding.statusBar.post { insetTop.observe(viewLifecycleOwner, Observer {
            val params = binding.statusBar.layoutParams
            params.height = it
            binding.statusBar.layoutParams = params })
        }
        binding.btCreate.post { insetBottom.observe(viewLifecycleOwner, Observer {
            val params = binding.btCreate.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a 48px bottom inset gives a margin of 48px plus 12dp converted to
            // pixels.
            params.bottomMargin = it + UnitUtil.dpToPx(12f, requireContext()).toInt()
            binding.btCreate.layoutParams = params })
        }
        binding.list.post { insetBottom.observe(viewLifecycleOwner, Observer {
            binding.list.applyBottomInset(UnitUtil.dpToPx(72f, requireContext()).toInt()) })
        }

        binding.viewModel!!.foodCreatedEvent.observe(viewLifecycleOwner, Observer {
            callback?.onFoodCreated(it)
            dismiss()
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupRadioGroup()
    }

    private fun setupRadioGroup() {
        // Only the two known radio ids change solid; any other id leaves it unchanged.
        binding.rgState.setOnCheckedChangeListener { _, i ->
            if (i == binding.rbSolid.id) {
                binding.viewModel!!.solid.value = true
            } else if (i == binding.rbLiquid.id) {
                binding.viewModel!!.solid.value = false
            }
        }
    }

    override fun onCreateClick() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // view!! requires the dialog's view to exist when the click arrives.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)

        val name = binding.tilName.editText?.text.toString()
        val calories = binding.tilCalories.editText?.text.toString()
        var protein = binding.tilProtein.editText?.text.toString()
        var carbs = binding.tilCarbs.editText?.text.toString()
        var fat = binding.tilFat.editText?.text.toString()

        // Name and calories are required; macros default to 0 when left empty or too long
        if (name.isNotBlank() && calories.toIntOrNull() != null) {
            // Example: name "Apple", calories "52", protein "" and carbs "x" give create(barcode,
            // "Apple", 52, 0, 0, fat). The barcode comes from the arguments set in show(), and !!
            // throws if the dialog was built without it.
            binding.viewModel!!.create(
                arguments?.getString(ARG_BARCODE)!!,
                name,
                calories.toInt(),
                protein.toIntOrNull() ?: 0,
                carbs.toIntOrNull() ?: 0,
                fat.toIntOrNull() ?: 0
            )
        } else {
            // Shown when the name or calories is blank or too long, and nothing is sent.
            Toast.makeText(requireContext(), getString(R.string.nutritionCreate_error), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackClick() {
        dismiss()
    }

    interface Callback {
        fun onFoodCreated(food: NutritionFood)
    }

    companion object {
        const val ARG_BARCODE = "barcode"

        fun show(activity: Activity, fragmentManager: FragmentManager, barcode: String, callback: Callback) {
            // If no token is stored, the supplied default is returned, and that case counts as
            // signed out.
            val token = Hawk.get(activity.getString(R.string.hawk_token), "")
            // Creating food requires a signed-in user
            if (token.isNotEmpty()) {
                NutritionCreateDialog()
                    .apply { arguments = bundleOf(ARG_BARCODE to barcode) }
                    .apply { this.callback = callback }
                    .show(fragmentManager, "createFood")
            } else {
                // Otherwise no form opens; the user gets a confirmation prompt whose answer is
                // handled by QuickAddAuthCallback.
                DialogUtil.areYouSure(activity, R.string.nutritionCreate_title, R.string.nutrition_quickAdd_auth, QuickAddAuthCallback(activity))
            }
        }
    }
}
