/*
 * Shows one meal of a day in a bottom sheet and lets the user add, re-serve, delete or move its
 * foods, or copy the whole meal to a nearby day. `show` puts the day string and the parcelable
 * meal into the arguments, and `onCreateView` starts `NutritionMealViewModel` with that meal.
 * Later changes from `NutritionViewModel.nutritionItems` restart it with the refreshed meal that
 * has the same id. Every edit goes to `nutritionViewModel`, keyed by the day string from the
 * arguments and the current meal's id. Before most secondary dialogs open, the sheet is expanded.
 */
package com.soldeto.spartan.main.nutrition.meal

import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.NutritionUtil
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.input.nutrition.NutritionSettingsDialog
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainNutritionMealDialogBinding
import com.soldeto.spartan.main.nutrition.NutritionItemFood
import com.soldeto.spartan.main.nutrition.NutritionViewModel
import com.soldeto.spartan.main.nutrition.add.NutritionAddDialog
import com.soldeto.spartan.main.nutrition.serving.NutritionServingDialog
import java.util.Calendar
import kotlin.math.max
import org.kodein.di.generic.instance

/**
 * The binding's list and buttons call back into this class through `NutritionMealListener`, so
 * each click handler below runs against the current binding and arguments.
 */
class NutritionMealDialog : BaseBottomSheetDialogFragment(), NutritionMealListener {

    companion object {
        val ARG_DAY = "day"
        val ARG_MEAL = "meal"

        /**
         * These strings are both the operation keys and the raw text listed in the long-click
         * dialog, because its adapter shows them as they are.
         */
        val TYPE_DELETE = "delete"
        val TYPE_MOVE = "move"
        val TYPE_COPY = "copy"

        /**
         * Both arguments are required, since `onCreateView` and the click handlers force-unwrap
         * them. The meal goes into the bundle as a `Parcelable` and is read back with
         * `getParcelable`.
         */
        fun show(fragmentManager: FragmentManager, day: String, meal: NutritionMeal) {
            val dialog = NutritionMealDialog()
            dialog.arguments = bundleOf(
                ARG_DAY to day,
                ARG_MEAL to meal
            )

            dialog.show(fragmentManager, "meal")
        }
    }

    init {
        // This is set in the initializer, so it is already in place before any lifecycle callback
        // of the base sheet runs.
        expandFullOnStart = false
    }

    /**
     * This Kodein delegate resolves on first access, which happens in `onCreateView`.
     */
    private val viewModelFactory: ViewModelFactory by instance()

    private lateinit var binding: MainNutritionMealDialogBinding
    private lateinit var nutritionViewModel: NutritionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout gets its own `NutritionMealViewModel`, and this dialog becomes the listener
        // for its clicks. The view lifecycle owner lets bound LiveData update the views.
        binding = MainNutritionMealDialogBinding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(viewModelFactory, NutritionMealViewModel::class.java)
            listener = this@NutritionMealDialog
            lifecycleOwner = viewLifecycleOwner
        }

        // `NutritionViewModel` holds the day-level data. Every add, edit, remove, move and copy
        // below goes through it.
        nutritionViewModel = obtainViewModel(viewModelFactory, NutritionViewModel::class.java)
        // A missing meal argument throws here, before any view is returned.
        binding.viewModel!!.start(arguments?.getParcelable(ARG_MEAL)!!)

        statusNavBarSetup()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupAdapter()

        // The meal is refreshed only when exactly one item is delivered and a meal is already set.
        // In that case the meal with the same id is looked up in that item's day. If the day or
        // meal is absent, `!!` throws. The exception is caught and recorded, and the previously
        // shown meal stays on screen.
        nutritionViewModel.nutritionItems.observe(viewLifecycleOwner) { items ->
            try {
                if (items.size == 1 && binding.viewModel!!.meal.value != null) {
                    binding.viewModel!!.apply {
                        start(items[0].nutritionDay?.meals?.firstOrNull { it.id == meal.value!!.id }!!)
                    }
                }
            } catch (ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    private fun statusNavBarSetup() {
        // Posting waits until the indicator has layout params. From then on its height follows the
        // top inset, so the content sits below the status bar.
        binding.fPullIndicator.post {
            insetTop.observe(viewLifecycleOwner) {
                val lp = binding.fPullIndicator.layoutParams
                lp.height = it
                binding.fPullIndicator.layoutParams = lp
            }
        }

        // The indicator is hidden only in `STATE_EXPANDED`. Every other state, including null,
        // shows it.
        state.observe(viewLifecycleOwner) {
            // Seamlessly hide/show pull indicator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val transition = AutoTransition()
                TransitionManager.beginDelayedTransition(binding.fPullIndicator as ViewGroup, transition)
            }
            if (it != null && it == BottomSheetBehavior.STATE_EXPANDED) {
                binding.fPullIndicator.visibility = View.INVISIBLE
            } else {
                binding.fPullIndicator.visibility = View.VISIBLE
            }
        }

        binding.list.post {
            insetBottom.observe(viewLifecycleOwner) {
                // Keep the list clear of the bottom inset
                binding.list.applyBottomInset()
            }
        }

        // Peek at vHeight's height unless it reaches the space left below a 16:9 area
        binding.vHeight.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val maxHeight = max(0, binding.root.height - binding.root.width * 9 / 16)
            if (binding.vHeight.height >= maxHeight) {
               bsb?.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            } else {
                bsb?.peekHeight = binding.vHeight.height
            }
        }
    }

    private fun setupAdapter() {
        // The adapter gets this dialog as its listener, so item clicks, long clicks and checkbox
        // taps end up in the `onFood*` methods.
        binding.list.adapter = ListItemAdapter(requireContext(), this)
    }

    override fun onBackClick() {
        dismiss()
    }

    override fun onMoreClick(view: View) {
        val popup = PopupMenu(requireContext(), view)
        popup.inflate(R.menu.nutrition_meal_menu)
        popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.copy -> {
                    // The sheet is expanded first, so the date picker opens over a fully raised
                    // sheet.
                    bsb?.state = BottomSheetBehavior.STATE_EXPANDED

                    // These are five days from two before to two after today. Each one keeps the
                    // current time of day, which the labels and the formatted day string both rely
                    // on.
                    val daysToChooseFrom = listOf(
                        Calendar.getInstance().apply { add(Calendar.DATE, -2) },
                        Calendar.getInstance().apply { add(Calendar.DATE, -1) },
                        Calendar.getInstance(),
                        Calendar.getInstance().apply { add(Calendar.DATE, 1) },
                        Calendar.getInstance().apply { add(Calendar.DATE, 2) })

                    val dateAdapter = object : ArrayAdapter<Calendar>(requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1, daysToChooseFrom) {
                        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                            val view = super.getView(position, convertView, parent)
                            val textView = view.findViewById(android.R.id.text1) as TextView
                            // The 24-hour shifts pick the relative labels. Tomorrow's timestamp
                            // minus a day falls in today, so it reads "tomorrow", and yesterday's
                            // plus a day reads "yesterday". Any other day is formatted like "Mon,
                            // Jan 6".
                            textView.text = when {
                                DateUtils.isToday(daysToChooseFrom[position].timeInMillis) -> getString(R.string.today)
                                DateUtils.isToday(daysToChooseFrom[position].timeInMillis - 24 * 60 * 60 * 1000) -> getString(R.string.tomorrow)
                                DateUtils.isToday(daysToChooseFrom[position].timeInMillis + 24 * 60 * 60 * 1000) -> getString(R.string.yesterday)
                                else -> NutritionUtil.formatDate(daysToChooseFrom[position], "EEE, MMM d")
                            }
                            return view
                        }
                    }
                    MaterialAlertDialogBuilder(requireContext())
                            .setTitle(resources.getString(R.string.nutritionMeal_copyMealDes))
                            .setAdapter(dateAdapter) { dialog, which ->
                                val day = NutritionUtil.formatDate(daysToChooseFrom[which])
                                val meal = binding.viewModel!!.meal.value!!
                                nutritionViewModel.addFoods(day, meal.id, meal.foods)
                                dismiss()
                            }
                            .show()
                }
                R.id.edit -> {
                    // The settings dialog uses the activity's fragment manager, so it stays open
                    // after this sheet dismisses itself just below.
                    val dialog = NutritionSettingsDialog()
                    dialog.arguments = bundleOf("type" to "customize_meals")
                    dialog.show(requireActivity().supportFragmentManager, "NutritionSettings")
                    popup.dismiss()
                    dismiss()
                }
            }
            // Every menu item reports the click as handled, including ids with no branch here.
            return@OnMenuItemClickListener true
        })
        popup.show()
    }

    override fun onAddClick() {
        bsb?.state = BottomSheetBehavior.STATE_EXPANDED
        val day = arguments?.getString(ARG_DAY)!!
        val meal = binding.viewModel!!.meal.value!!
        // This uses the child fragment manager, so the add dialog belongs to this sheet.
        NutritionAddDialog.show(childFragmentManager, day, meal)
    }

    override fun onFoodClick(nutritionItemFood: NutritionItemFood) {
        bsb?.state = BottomSheetBehavior.STATE_EXPANDED

        // Quick-add entries, marked by the unit `"quick_add"`, are reopened in the add dialog with
        // the existing food. All other foods go to the serving dialog in `"edit"` mode.
        if (nutritionItemFood.food.unit != "quick_add") {
            NutritionServingDialog.show(requireActivity().supportFragmentManager, nutritionItemFood.food, "edit", object : NutritionServingDialog.Callback {
                override fun onServingDoneClick(numberOfServings: Float, servingSize: NutritionFoodServing) {
                    val day = arguments?.getString(ARG_DAY)!!
                    val meal = binding.viewModel!!.meal.value!!
                    // The old food identifies the entry to replace. The new one is a copy that
                    // changes only the serving count and size and keeps every other field.
                    nutritionViewModel.editFood(day, meal.id, nutritionItemFood.food, nutritionItemFood.food.copy(
                        numberOfServings = numberOfServings,
                        servingSize = servingSize))
                }
            })
        } else {
            // Edit quick add entry
            val day = arguments?.getString(ARG_DAY)!!
            val meal = binding.viewModel!!.meal.value!!
            NutritionAddDialog.show(childFragmentManager, day, meal, nutritionItemFood.food)
        }
    }

    /**
     * The long click offers delete or move for one food and returns true to the caller as handled.
     */
    override fun onFoodLongClick(checkBox: CheckBox, nutritionItemFood: NutritionItemFood): Boolean {
        bsb?.state = BottomSheetBehavior.STATE_EXPANDED
        val operations = arrayOf(TYPE_DELETE, TYPE_MOVE)

        val operationAdapter = object : ArrayAdapter<String>(requireContext(), R.layout.main_nutrition_settings_item, R.id.tv_title, operations) {}

        MaterialAlertDialogBuilder(requireContext())
                .setTitle(resources.getString(R.string.foodEntry))
                .setAdapter(operationAdapter) { dialog, which ->
                    val operation = operations[which]
                    when {
                        operation == TYPE_DELETE -> {
                            val day = arguments?.getString(ARG_DAY)!!
                            val meal = binding.viewModel!!.meal.value!!
                            nutritionViewModel.removeFood(day, meal.id, nutritionItemFood.food)
                        }
                        operation == TYPE_MOVE -> {
                            moveFood(nutritionItemFood.food)
                        }
                    }
                }
                .setOnDismissListener { bsb?.isDraggable = true }
                .show()
        // This is called right after `show`, so the sheet cannot be dragged while the choice is
        // open. The dismiss listener above makes it draggable again however the dialog closes.
        bsb?.isDraggable = false

        return true
    }

    private fun moveFood(food: NutritionFood) {
        // Meal names are listed in the order of `nutritionDetails.meals`. At click time, `which`
        // indexes that same list again, so the order must not change while the dialog is open. The
        // current meal is also listed as a target.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.nutritionMeal_moveTo))
            .setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                       binding.viewModel!!.nutritionDetails.value!!.meals.map { NutritionUtil.getMealName(requireContext(), it.name) })) { dialog, which ->
                   val day = arguments?.getString(ARG_DAY)!!
                   val meal = binding.viewModel!!.meal.value!!
                   val toMeal = binding.viewModel!!.nutritionDetails.value!!.meals[which]
                   nutritionViewModel.moveFood(day, meal.id, toMeal.id, food)
            }
            .show()
    }

    /**
     * Checkbox selection is ignored in this dialog.
     */
    override fun onFoodSelectedClick(checkBox: CheckBox, nutritionItemFood: NutritionItemFood) {
    }
}
