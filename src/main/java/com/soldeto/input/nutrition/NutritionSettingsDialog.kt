/*
 * Runs a bottom sheet of nutrition settings in which one fragment moves between screens by setting
 * a type string (and optional data) on the data binding, and the layout and ListItemAdapter show
 * the screen for that type. Each forward move pushes the type onto backStack. Back pops it and
 * shows the previous type, and the sheet closes when the shown type is the one it was opened with.
 * Listener callbacks edit the view model's nutritionDetails value in place and then call
 * saveNutritionDetails. Handlers reach the binding and view model through non-null assertions, so
 * onCreateView must have run first.
 */
package com.soldeto.input.nutrition

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.LinkUtils
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.input.InputViewModelFactory
import com.soldeto.input.R
import com.soldeto.input.databinding.MainNutritionSettingsDialogBinding
import com.soldeto.input.databinding.MainNutritionSettingsItemMacrosBinding
import org.kodein.di.generic.instance
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NutritionSettingsDialog : BaseBottomSheetDialogFragment(), NutritionSettingsListener {

    private val viewModelFactory: InputViewModelFactory by instance()

    private lateinit var binding: MainNutritionSettingsDialogBinding

    /**
     * Types shown so far, oldest first; the last entry is the current screen and the first is the
     * type the sheet opened with.
     */
    private val backStack = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainNutritionSettingsDialogBinding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(viewModelFactory, NutritionSettingsViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
        }

        binding.viewModel!!.start()

        // The caller can open the sheet at any screen through the "type" argument; with no
        // argument or a null value it opens at TYPE_MAIN.
        val type = arguments?.getString("type", TYPE_MAIN) ?: TYPE_MAIN
        // init = true skips the animation hook but still pushes the type, so backStack starts with
        // exactly one entry.
        setType(type, init = true)

        // Posting waits until the list view has been laid out before observing, then the bottom
        // inset is reapplied each time insetBottom emits.
        binding.settingsList.post {
            insetBottom.observe(viewLifecycleOwner, Observer {
                binding.settingsList.applyBottomInset()
            })
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupBackButtons()
        setupAdapter()
    }

    override fun onBackPressed() {
        // The first branch is not a constant: it compares against the opening type, so going back
        // from the screen the sheet started on closes it.
        when (binding.type) {
            arguments?.getString("type", TYPE_MAIN) ?: TYPE_MAIN -> dismiss()
            else -> {
                // Example: stack [main, calories_macros, daily_calories] drops to [main,
                // calories_macros], and that top is shown with back = true so it is not pushed
                // again.
                backStack.remove(backStack.last())
                setType(backStack.last(), back = true)
            }
        }
    }

    private fun setupBackButtons() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and the system back
        // button goes through the same path as ivBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    private fun setupAdapter() {
        binding.settingsList.adapter = ListItemAdapter(requireContext(), this)
    }

    override fun onArticleClick(url: String) {
        LinkUtils.openCustomTabLink(requireContext(), url)
    }

    /**
     * Only these four types react to item clicks; on the others a click does nothing.
     */
    override fun onItemClick(item: NutritionSettingsItem) {
        when (binding.type) {
            TYPE_MAIN -> setType(item.type)
            TYPE_CUSTOMIZE_MEALS -> setType(item.type)
            TYPE_WEEKLY_GOAL -> onWeeklyGoalItemClick(item)
            TYPE_CALORIES_MACROS -> setType(item.type)
        }
    }

    override fun onDailyCaloriePositiveClick(tiEditText: TextInputEditText, tiLayout: TextInputLayout) {
        // Any text that does not parse as an Int, including empty input, becomes 0 and so fails
        // the check below.
        val calories = try {
            tiEditText.text.toString().toInt()
        } catch (t: Throwable) {
            0
        }

        // Goals under 100 are rejected with an error on the field and nothing is saved.
        if (calories >= 100) {
            val nutrition = binding.viewModel!!.nutritionDetails.value!!
            nutrition.calories = calories
            binding.viewModel!!.saveNutritionDetails()

            // Looks at the entry under the top: after the weekly goal flow (main, weekly_goal,
            // daily_calories) the sheet closes with a snack; otherwise it steps back one screen.
            if (backStack[backStack.lastIndex - 1] == TYPE_WEEKLY_GOAL) {
                binding.viewModel!!.snackChangesApplied.call()
                dismiss()
            } else {
                onBackPressed()
            }
        } else {
            tiLayout.error = getString(R.string.nutritionSettings_caloriesMacros_error)
        }
    }

    override fun onMacrosChanged() {
        // The macros editor is taken to be the list item at adapter position 0, and that view must
        // currently be laid out.
        val nutritionItem = binding.settingsList.layoutManager!!.findViewByPosition(0)!!
        val nutritionBinding = DataBindingUtil.getBinding<MainNutritionSettingsItemMacrosBinding>(nutritionItem)

        // getBinding gives null when the view was not created through data binding; the labels are
        // then left as they are.
        if (nutritionBinding != null) {
            // Each picker step stands for 5 percent
            val total = nutritionBinding.itemProtein.np.value * 5 +
                        nutritionBinding.itemCarbs.np.value * 5 +
                        nutritionBinding.itemFat.np.value * 5

            nutritionBinding.tvPercentage.text = "$total%"
            nutritionBinding.tvPercentage.setTextColor(ContextCompat.getColor(requireContext(), if (total == 100) R.color.green else R.color.error))

            val calorieGoal = binding.viewModel!!.nutritionDetails.value!!.calories
            // Grams are percent of calories divided by 4 kcal per gram, e.g. picker 6 is 30%, and
            // with 2000 kcal that is 0.30 * 2000 / 4 = 150 g.
            nutritionBinding.itemProtein.tvValue.text = String.format(getString(R.string.g), (nutritionBinding.itemProtein.np.value * 5 / 100f * calorieGoal / 4).toInt())
            nutritionBinding.itemCarbs.tvValue.text = String.format(getString(R.string.g), (nutritionBinding.itemCarbs.np.value * 5 / 100f * calorieGoal / 4).toInt())
            // Fat uses 9 kcal per gram: 30% of 2000 is 600 kcal, 600 / 9 = 66.67, shown as 66
            // after toInt.
            nutritionBinding.itemFat.tvValue.text = String.format(getString(R.string.g), (nutritionBinding.itemFat.np.value * 5 / 100f * calorieGoal / 9).toInt())
        }
    }

    override fun onMacrosSaveClick() {
        val nutritionItem = binding.settingsList.layoutManager!!.findViewByPosition(0)!!
        val nutritionBinding = DataBindingUtil.getBinding<MainNutritionSettingsItemMacrosBinding>(nutritionItem)

        if (nutritionBinding != null) {
            val total = nutritionBinding.itemProtein.np.value * 5 +
                        nutritionBinding.itemCarbs.np.value * 5 +
                        nutritionBinding.itemFat.np.value * 5

            // Saving needs the three steps to sum to 20, e.g. 8, 8 and 4 give 40 + 40 + 20 = 100;
            // otherwise only a toast appears.
            if (total == 100) {
                val nutrition = binding.viewModel!!.nutritionDetails.value!!
                nutrition.protein = nutritionBinding.itemProtein.np.value * 5
                nutrition.carbs = nutritionBinding.itemCarbs.np.value * 5
                nutrition.fat = nutritionBinding.itemFat.np.value * 5

                binding.viewModel!!.saveNutritionDetails()
                onBackPressed()
            } else {
                Toast.makeText(requireContext(), R.string.nutritionSettings_caloriesMacros_macrosPercentageDescription, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onMealEditNameClick(item: NutritionSettingsItemMeals) {
        setType(TYPE_NEW_MEAL, data = item.nutritionMeal)
    }

    override fun onMealNameSaveClick(
        tiMealName: TextInputLayout,
        name: String,
        item: NutritionSettingsItemMealsName
    ) {
        // Matches, case-sensitively, a meal whose name equals the input with trailing whitespace
        // removed; leading whitespace is kept.
        val duplicate = binding.viewModel!!.nutritionDetails.value!!.meals.firstOrNull { m -> m.name.equals(name.trimEnd()) }

        if (name.isBlank() || duplicate != null) {
            tiMealName.error = getString(R.string.nutritionSettings_customizeMeals_nameError)
        } else {
            if (item.nutritionMeal == null) {
                // A null nutritionMeal means a new meal, whose id is the current epoch time in
                // milliseconds as a string.
                val meal = NutritionMeal(System.currentTimeMillis().toString(), name.trimEnd())
                binding.viewModel!!.nutritionDetails.value!!.meals.add(meal)

                binding.viewModel!!.saveNutritionDetails()

                onBackPressed()
            } else {
                // Editing renames the existing meal object in place, so the saved list keeps its
                // id and position.
                item.nutritionMeal!!.name = name.trimEnd()

                binding.viewModel!!.saveNutritionDetails()

                onBackPressed()
            }
        }
    }

    override fun onMealNotificationClick(item: NutritionSettingsItemMeals) {
        val notificationCalendar = item.nutritionMeal!!.notificationCalendar
        // The picker starts at the hour and minute of notificationCalendar and shows a 12-hour
        // clock because is24HourView is false.
        val timePicker = TimePickerDialog(
            requireContext(),
            { _, hour, minute ->
                item.nutritionMeal!!.notification
                // Stored as milliseconds since midnight, e.g. 7:30 gives 7 * 3,600,000 + 30 *
                // 60,000 = 27,000,000.
                item.nutritionMeal!!.notification =
                    TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())

                binding.viewModel!!.saveNutritionDetails()
            },
            notificationCalendar.get(Calendar.HOUR_OF_DAY),
            notificationCalendar.get(Calendar.MINUTE),
            false
        )

        // The neutral Remove button is added only when a notification time is already set; it
        // clears the time to null and saves.
        item.nutritionMeal!!.notification?.also {
            timePicker.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.remove)) { _, _ ->
                item.nutritionMeal!!.notification = null
                binding.viewModel!!.saveNutritionDetails()
            }
        }

        timePicker.show()
    }

    override fun onMealDeleteClick(item: NutritionSettingsItemMeals) {
        DialogUtil.areYouSure(
            requireContext(),
            String.format(getString(R.string.nutritionSettings_customizeMeals_delete), item.nutritionMeal!!.name),
            getString(R.string.nutritionSettings_customizeMeals_deleteMessage),
            object : DialogUtil.Callback {
                override fun onPositive() {
                    expandCollapseAnim()

                    // The meal is removed from the list by equality, and the change is saved only
                    // after the user confirms.
                    binding.viewModel!!.nutritionDetails.value!!.meals.remove(item.nutritionMeal)
                    binding.viewModel!!.saveNutritionDetails()
                }
            }
        )
    }

    override fun onSetupAccountClick() {
        with(ActivityNavigationUtil) {
            // Opens onboarding with the "nutrition" argument, then closes the sheet instead of
            // keeping it under the new screen.
            requireActivity().startActivityOnboarding("nutrition")
        }
        dismiss()
    }

    /**
     * Shows a screen by setting the binding's type and typeData; back = true skips the push
     * because onBackPressed has already popped the stack.
     */
    private fun setType(type: String, back: Boolean = false, init: Boolean = false, data: Any? = null) {
        if (!init) {
            expandCollapseAnim()
        }

        binding.type = type
        binding.typeData = data

        if (!back) {
            backStack.add(type)
        }
    }

    private fun expandCollapseAnim() {
        val sdkVersion = Build.VERSION.SDK_INT
    }

    private fun onWeeklyGoalItemClick(item: NutritionSettingsItem) {
        val adapter = binding.settingsList.adapter as ListItemAdapter

        // Leaves exactly one selected NutritionSettingsItem: the one whose type equals the clicked
        // item's type.
        adapter.items.forEach {
            if (it is NutritionSettingsItem) {
                it.selected = item.type == it.type
            }
        }

        // Here the item's type holds the goal as a number string; toFloat throws if it is not
        // numeric.
        binding.viewModel!!.nutritionDetails.value!!.goal = item.type.toFloat()
        binding.viewModel!!.saveNutritionDetails()

        // The true passed as data goes to the daily calories screen through typeData.
        setType(TYPE_DAILY_CALORIES, data = true)
    }

    /**
     * Screen keys compared against binding.type, the "type" argument and item types; the same
     * value is pushed onto backStack.
     */
    companion object {
        const val TYPE_MAIN = "main"
        const val TYPE_WEEKLY_GOAL = "weekly_goal"
        const val TYPE_DAILY_CALORIES = "daily_calories"
        const val TYPE_CUSTOMIZE_MEALS = "customize_meals"
        const val TYPE_NEW_MEAL = "new_meal"
        const val TYPE_CALORIES_MACROS = "calories_macros"
        const val TYPE_MACROS = "macros"
    }
}
