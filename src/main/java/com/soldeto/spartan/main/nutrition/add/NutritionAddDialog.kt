/*
 * Runs a bottom sheet that adds foods to one meal of one day, or edits a single food passed in,
 * using the day, meal and optional food from its arguments. NutritionAddViewModel holds search
 * results, selection and the dialog mode ("normal", "multiple" or "quick_add"), while finished
 * foods go through NutritionViewModel.addFoods or editFood, after which the sheet usually
 * dismisses itself. The mode decides what back does, whether the sheet can be dragged or
 * cancelled, and what the add button commits. Serving sizes are picked in NutritionServingDialog
 * callbacks, and scanning chains the scanner and create dialogs into that same serving step.
 * onCreateView must assign binding before onActivityCreated wires the adapter, search and mode
 * observers, because those all read binding.viewModel.
 */
package com.soldeto.spartan.main.nutrition.add

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainNutritionAddDialogBinding
import com.soldeto.spartan.databinding.MainNutritionAddItemQuickBinding
import com.soldeto.spartan.main.MainActivity
import com.soldeto.spartan.main.nutrition.NutritionItemFood
import com.soldeto.spartan.main.nutrition.NutritionViewModel
import com.soldeto.spartan.main.nutrition.create.NutritionCreateDialog
import com.soldeto.spartan.main.nutrition.scanner.NutritionScannerDialog
import com.soldeto.spartan.main.nutrition.serving.NutritionServingDialog
import org.kodein.di.generic.instance

/**
 * Is both the sheet and the NutritionAddListener that the layout and list adapter call back into,
 * so every click handler below runs against this fragment's binding and arguments.
 */
class NutritionAddDialog : BaseBottomSheetDialogFragment(), NutritionAddListener {

    init {
        // Set at construction so the sheet does not open fully expanded; the state observer shows
        // the pull indicator until the sheet reaches STATE_EXPANDED.
        expandFullOnStart = false
    }

    companion object {
        const val ARG_MEAL = "meal"
        const val ARG_DAY = "day"
        const val ARG_QUICK_ADD_EDIT = "quickAddEdit"

        // quickAddEdit - is used for editing food and is nullable
        fun show(fragmentManager: FragmentManager, day: String, meal: NutritionMeal, quickAddEdit: NutritionFood? = null) {
            val dialog = NutritionAddDialog()
            dialog.arguments = bundleOf(ARG_DAY to day, ARG_MEAL to meal, ARG_QUICK_ADD_EDIT to quickAddEdit)
            dialog.show(fragmentManager, "addFood")
        }
    }

    /**
     * Resolved lazily by Kodein on first access, which is in onCreateView.
     */
    private val viewModelFactory: ViewModelFactory by instance()

    private lateinit var binding: MainNutritionAddDialogBinding
    private lateinit var nutritionViewModel: NutritionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        nutritionViewModel = obtainViewModel(viewModelFactory, NutritionViewModel::class.java)

        binding = MainNutritionAddDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this

        val vm = obtainViewModel(viewModelFactory, NutritionAddViewModel::class.java)
        binding.viewModel = vm
        // The meal argument is required and the !! throws if it is missing, while the food to edit
        // may be null.
        vm.start(arguments?.getParcelable(ARG_MEAL)!!, arguments?.getParcelable(ARG_QUICK_ADD_EDIT))

        // Posted so the observer is attached after the list is in the view tree; each bottom-inset
        // emission re-applies the inset to the list.
        binding.list.post { insetBottom.observe(viewLifecycleOwner) { binding.list.applyBottomInset() } }
        binding.fPullIndicator.post {
            insetTop.observe(viewLifecycleOwner) {
                // The pull indicator's height tracks the top inset, so the sheet content starts
                // below it.
                val layoutParams = binding.fPullIndicator.layoutParams
                layoutParams.height = it
                binding.fPullIndicator.layoutParams = layoutParams
            }
        }
        binding.btMultipleAdd.post {
            insetBottom.observe(viewLifecycleOwner) {
                val layoutParams = binding.btMultipleAdd.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom margin is the inset plus 8dp; for example, a 48px inset at density 2
                // gives 48 + 16 = 64px.
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, it + UnitUtil.dpToPx(8f, requireContext()).toInt())
                binding.btMultipleAdd.layoutParams = layoutParams
            }
        }

        state.observe(viewLifecycleOwner, {
            // Animates the pull indicator's visibility change on API 19 and above; older devices
            // switch it without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val transition = AutoTransition()

                TransitionManager.beginDelayedTransition(binding.fPullIndicator, transition)
            }

            when (it) {
                BottomSheetBehavior.STATE_EXPANDED -> binding.fPullIndicator.visibility = View.INVISIBLE
                // Clearing focus here trips the search field's focus listener, which hides the
                // keyboard when the sheet collapses.
                BottomSheetBehavior.STATE_COLLAPSED -> binding.etSearch.post { binding.etSearch.clearFocus() }
                else -> binding.fPullIndicator.visibility = View.VISIBLE
            }
        })

        vm.quickAddCompletedEvent.observe(viewLifecycleOwner, {
            // Without an edit argument the result is added as a new one-item list; with one, the
            // original food is replaced by the quick-add result in the same meal.
            if (arguments?.get(ARG_QUICK_ADD_EDIT) == null) nutritionViewModel.addFoods(arguments?.getString(ARG_DAY)!!, vm.meal.value!!.id, listOf(it))
            else nutritionViewModel.editFood(arguments?.getString(ARG_DAY)!!, vm.meal.value!!.id, arguments?.getParcelable(ARG_QUICK_ADD_EDIT)!!, it)
            // Runs after either branch, so a completed quick add always closes the sheet.
            dismiss()
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupAdapter()
        setupSearch()

        // Posted to the root view's queue so the mode observer is attached after the pending
        // layout pass.
        binding.root.post { setupMultipleSelect() }
    }

    private fun setupAdapter() {
        binding.list.adapter = ListItemAdapter(requireContext(), this)
    }

    private fun setupSearch() {
        binding.etSearch.post {
            binding.etSearch.isFocusable = true
            binding.etSearch.isFocusableInTouchMode = true
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every keystroke updates searchText and reruns the local search; the remote
                // search runs only on the keyboard's search action or onSearchAllFoods.
                binding.viewModel!!.searchText.value = s.toString()
                binding.viewModel!!.searchLocal(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) binding.viewModel!!.searchRemote(binding.etSearch.text.toString())
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs after the remote search starts.
            false
        }
        // Gaining focus pulls the sheet fully open for typing, and losing focus hides the
        // keyboard; view!! throws if the view is already gone.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) bsb?.state = BottomSheetBehavior.STATE_EXPANDED
            else {
                val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
        }

        // Each error emission shows a short snackbar inside the content layout.
        binding.viewModel!!.searchError.observe(viewLifecycleOwner, {
            Snackbar.make(binding.coContent, R.string.nutritionMeals_networkError, Snackbar.LENGTH_SHORT).show()
        })
    }

    private fun setupMultipleSelect() {
        // "multiple" and "quick_add" lock the sheet expanded, undraggable and not cancelable, so
        // swipes and outside taps cannot drop an unfinished selection or entry; "normal" restores
        // both; any other value changes nothing.
        binding.viewModel!!.dialogMode.observe(viewLifecycleOwner, {
            when (it) {
                "multiple", "quick_add" -> {
                    // ensure full expand
                    bsb?.state = BottomSheetBehavior.STATE_EXPANDED
                    bsb?.isDraggable = false

                    isCancelable = false
                }
                "normal" -> {
                    bsb?.isDraggable = true

                    isCancelable = true
                }
            }
        })
    }

    override fun onBackPressed() {
        // Hardware back uses the same mode-aware path as the on-screen back button.
        onBackClick()
    }

    override fun onBackClick() {
        // Back first leaves a mode before closing: multiple select is switched off, and quick add
        // is switched off unless a food was passed for editing, in which case the sheet closes.
        when (binding.viewModel!!.dialogMode.value) {
            "quick_add" -> {
                if (arguments?.get(ARG_QUICK_ADD_EDIT) == null) binding.viewModel!!.setQuickAdd(false)
                else dismiss()
            }
            "multiple" -> binding.viewModel!!.setMultipleSelect(false)
            else -> dismiss()
        }
    }

    override fun onScanClick() {
        // expand the sheet and show scanner
        bsb?.state = BottomSheetBehavior.STATE_EXPANDED
        // The scanner is shown on the activity's fragment manager, not this sheet's child manager,
        // so it is a sibling dialog.
        val scanner = NutritionScannerDialog()
        scanner.callback = object : NutritionScannerDialog.Callback {
            override fun onScanSuccess(food: NutritionFood) {
                // show serving size dialog
                setupServingDialog(food, "add")
            }

            // An unknown barcode opens the create dialog prefilled with it, and a created food
            // continues to the same serving step as a successful scan.
            override fun onScanNotFound(barcode: String) {
                // show create food dialog
                NutritionCreateDialog.show(scanner.requireActivity(), scanner.requireActivity().supportFragmentManager, barcode, object : NutritionCreateDialog.Callback {
                    override fun onFoodCreated(food: NutritionFood) {
                        setupServingDialog(food, "add")
                    }
                })
            }
        }
        scanner.show(requireActivity().supportFragmentManager, "scanner")
    }

    /**
     * Copies the food with the chosen serving count and size, adds it to this sheet's day and
     * meal, then dismisses; the scan paths pass type "add".
     */
    fun setupServingDialog(food: NutritionFood, type: String) {
        NutritionServingDialog.show(requireActivity().supportFragmentManager, food, type, object : NutritionServingDialog.Callback {
            override fun onServingDoneClick(numberOfServings: Float, servingSize: NutritionFoodServing) {
                val newFood = food.copy(numberOfServings = numberOfServings, servingSize = servingSize)
                nutritionViewModel.addFoods(arguments?.getString(ARG_DAY)!!, binding.viewModel!!.meal.value!!.id, listOf(newFood))
                dismiss()
            }
        })
    }

    override fun onQuickAddClick() {
        // Quick add needs a stored token; without one Hawk returns the given default, which fails
        // isNotEmpty, and the user is asked to confirm going to the sign-in screen instead.
        val token = Hawk.get(getString(R.string.hawk_token), "")
        if (token.isNotEmpty()) binding.viewModel!!.setQuickAdd(true)
        else DialogUtil.areYouSure(requireContext(), R.string.quickAdd, R.string.nutrition_quickAdd_auth, object : DialogUtil.Callback {
            override fun onPositive() {
                ActivityNavigationUtil.startActivityAuth(requireActivity())
            }
        })
    }

    override fun onSearchClearClick() {
        // Setting empty text fires afterTextChanged, which clears searchText and reruns the local
        // search with "".
        binding.etSearch.setText("")
    }

    override fun onSearchAllFoods() {
        // Searches remotely with the current text and hides the keyboard; view!! throws if the
        // view is gone.
        binding.viewModel!!.searchRemote(binding.etSearch.text.toString())
        val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    override fun onFoodClick(nutritionItemFood: NutritionItemFood) {
        // The serving dialog gets "multiple" in multiple-select mode and "add" otherwise.
        NutritionServingDialog.show(requireActivity().supportFragmentManager, nutritionItemFood.food, if (binding.viewModel!!.dialogMode.value != "multiple") "add" else "multiple", object : NutritionServingDialog.Callback {
            override fun onServingDoneClick(numberOfServings: Float, servingSize: NutritionFoodServing) {
                val newFood = nutritionItemFood.food.copy(numberOfServings = numberOfServings, servingSize = servingSize)
                // The mode is read again when the serving is confirmed, not when the food was
                // clicked.
                if (binding.viewModel!!.dialogMode.value == "multiple") {
                    val newList: List<ListItem> = binding.viewModel!!.itemsCopy

                    // Finds the clicked item in the copied list by equality, stores the new
                    // serving in it and marks it selected, then republishes the list so the rows
                    // rebind.
                    val foundItem = newList.firstOrNull { it == nutritionItemFood } as NutritionItemFood?

                    foundItem?.food = newFood

                    foundItem?.isSelected = true

                    binding.viewModel!!.foods.value = newList
                } else {
                    nutritionViewModel.addFoods(arguments?.getString(ARG_DAY)!!, binding.viewModel!!.meal.value!!.id, listOf(newFood))
                    dismiss()
                }
            }
        })
        // dismiss add screen
        if (state.value != BottomSheetBehavior.STATE_EXPANDED) dismiss()
    }

    override fun onFoodSelectedClick(checkBox: CheckBox, nutritionItemFood: NutritionItemFood) {
        // Keeps the item's flag and the view model's selection in step with the checkbox.
        nutritionItemFood.isSelected = checkBox.isChecked
        // add to or remove from multiple select
        if (checkBox.isChecked) binding.viewModel!!.addToMultipleSelect(nutritionItemFood.food)
        else binding.viewModel!!.removeFromMultipleSelect(nutritionItemFood.food)
    }

    override fun onFoodLongClick(checkBox: CheckBox, nutritionItemFood: NutritionItemFood): Boolean {
        // In multiple mode a long press toggles the item's selection, its flag and its checkbox
        // together; in any other mode it selects the food and calls setMultipleSelect with the
        // inverse of the item's isMultipleSelect.
        when (binding.viewModel!!.dialogMode.value) {
            "multiple" -> {
                if (!nutritionItemFood.isSelected) {
                    binding.viewModel!!.addToMultipleSelect(nutritionItemFood.food)
                    nutritionItemFood.isSelected = true
                    checkBox.isChecked = true
                } else {
                    binding.viewModel!!.removeFromMultipleSelect(nutritionItemFood.food)
                    nutritionItemFood.isSelected = false
                    checkBox.isChecked = false
                }
            }
            else -> {
                binding.viewModel!!.addToMultipleSelect(nutritionItemFood.food)
                binding.viewModel!!.setMultipleSelect(!nutritionItemFood.isMultipleSelect)
            }
        }
        // Returns true to consume the long press, so it does not also count as a click.
        return true
    }

    override fun onAddClick(mode: String) {
        if (mode == "multiple") {
            // Commits every selected food in one call; multipleSelectFoods must have a value or
            // the !! throws.
            nutritionViewModel.addFoods(arguments?.getString(ARG_DAY)!!, binding.viewModel!!.meal.value!!.id, binding.viewModel!!.multipleSelectFoods.value!!)
            dismiss()
        } else if (mode == "quick_add") {
            // Obtain current quick add
            val holder = binding.list.layoutManager?.findViewByPosition(0)
            // This local binding shadows the fragment's binding, so the view model call below uses
            // this.binding.
            val binding: MainNutritionAddItemQuickBinding? = DataBindingUtil.getBinding(holder!!)
            // A blank field counts as 0. Text that does not parse as an Int also counts as 0.
            val cals = if (binding?.tilCalories?.editText?.text?.toString().isNullOrBlank()) 0
            else binding?.tilCalories?.editText?.text?.toString()?.toIntOrNull() ?: 0
            // Calories must be positive: "250" gives 250, while "", "abc" and "-5" all fail and
            // send the user back to the calories field.
            if (cals > 0) {
                // calories exist -- create new fake item
                val name = if (binding?.tilName?.editText?.text?.toString().isNullOrBlank()) getString(R.string.quickAdd)
                else binding?.tilName?.editText?.text?.toString()!!
                val pro = if (binding?.tilProtein?.editText?.text?.toString().isNullOrBlank()) 0
                else binding?.tilProtein?.editText?.text?.toString()?.toIntOrNull() ?: 0
                val car = if (binding?.tilCarbs?.editText?.text?.toString().isNullOrBlank()) 0
                else binding?.tilCarbs?.editText?.text?.toString()?.toIntOrNull() ?: 0
                val fat = if (binding?.tilFat?.editText?.text?.toString().isNullOrBlank()) 0
                else binding?.tilFat?.editText?.text?.toString()?.toIntOrNull() ?: 0

                // Nothing dismisses here; the sheet closes only when the quickAddCompletedEvent
                // observer set up in onCreateView fires.
                this.binding.viewModel!!.quickAdd(name, cals, pro, car, fat)

                val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            } else {
                // Refocuses the calories field and asks for the keyboard before showing the error
                // toast.
                binding?.tilCalories?.editText?.requestFocus()
                val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding?.tilCalories?.editText, InputMethodManager.SHOW_IMPLICIT)

                Toast.makeText(requireContext(), R.string.nutritionMeals_quickAdd_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateFoodClick() {
        // Creating a food goes through the same sign-in check and quick-add mode as the quick-add
        // button.
        onQuickAddClick()
    }

    /**
     * Assumes the host is MainActivity; the cast throws a ClassCastException under any other
     * activity.
     */
    override fun onPremiumClick() {
        (requireActivity() as MainActivity).toPremium()
    }
}
