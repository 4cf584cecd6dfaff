/*
 * Shows a day-by-day nutrition screen as a horizontal pager whose pages come from the view model's
 * nutritionItems list. The pager callback and the LiveData observers keep currentCalendar, the
 * loaded days and the list length in step. When no goal is set, only a setup button that opens
 * onboarding is wired up. As the NutritionListener for the page adapter, it turns clicks on meals,
 * goals, macros, weight, premium and auth into dialogs on the child fragment manager or into
 * activity starts. onCreateView must create the binding and start the view model before
 * onActivityCreated reads nutritionDetails.
 */
package com.soldeto.spartan.main.nutrition

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.NutritionUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.input.nutrition.NutritionSettingsDialog
import com.soldeto.input.nutrition.NutritionSettingsViewModel
import com.soldeto.input.weight.WeightDialog
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainNutritionFragBinding
import com.soldeto.spartan.main.MainActivity
import com.soldeto.spartan.main.nutrition.add.NutritionAddDialog
import com.soldeto.spartan.main.nutrition.create.NutritionCreateDialog
import com.soldeto.spartan.main.nutrition.meal.NutritionMealDialog
import com.soldeto.spartan.main.nutrition.scanner.NutritionScannerDialog
import com.soldeto.spartan.main.nutrition.serving.NutritionServingDialog
import java.util.Calendar
import org.kodein.di.generic.instance
import timber.log.Timber

class NutritionFragment : BaseFragment(), NutritionListener {

    private val viewModelFactory: ViewModelFactory by instance()
    lateinit var binding: MainNutritionFragBinding
    private lateinit var settingsViewModel: NutritionSettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = MainNutritionFragBinding.inflate(inflater, container, false)
        // Every later method reads binding.viewModel with !!, so this assignment must happen
        // before any of them run.
        binding.viewModel = obtainViewModel(viewModelFactory, NutritionViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        // Used here only to show a snackbar when its snackChangesApplied event fires.
        settingsViewModel = obtainViewModel(viewModelFactory, NutritionSettingsViewModel::class.java)

        // start the viewModel.
        binding.viewModel!!.start()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // nutritionDetails must already hold a value here, or the !! throws. A null goal selects
        // the setup-button branch, so the pager, its observers and the snackbars are never wired.
        val nutritionDetails = binding.viewModel!!.nutritionDetails.value!!
        if (nutritionDetails.goal != null) {
            setupSnackBars()
            setupViewPager()
        }
        else {
            binding.btSetup.setOnClickListener {
                ActivityNavigationUtil.startActivityOnboarding(
                    requireActivity(),
                    "nutrition"
                )
            }
        }
    }

    private fun setupViewPager() {
        // The adapter receives this fragment as its listener, which routes page clicks to the
        // on…Click overrides below.
        binding.pager.adapter = ListItemAdapter(requireContext(), this)

        if (binding.viewModel!!.currentCalendar.value != null) {
            // Posted so the jump runs after the pager has taken the adapter. If no item matches
            // the stored day, find yields null and indexOf returns -1.
            binding.pager.post {
                val items = binding.viewModel!!.nutritionItems.value!!
                val currentItem = items.find {
                    it.isSameDay(binding.viewModel!!.currentCalendar.value!!)
                }
                binding.pager.setCurrentItem(items.indexOf(currentItem), false)
            }
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Reacts only once a scroll has settled, so dragging across pages does not select
                // or load intermediate days.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val items = binding.viewModel!!.nutritionItems.value!!.toMutableList()

                    // The settled page's day becomes the selected calendar that the observers
                    // below depend on.
                    binding.viewModel!!.currentCalendar.value = items[binding.pager.currentItem].calendar

                    // Days are loaded lazily: a page whose nutritionDay is still null triggers a
                    // fetch for its calendar.
                    if (items[binding.pager.currentItem].nutritionDay == null) {
                        binding.viewModel!!.getNutritionDay(items[binding.pager.currentItem].calendar)
                    }

                    // Extend the day list when the first or last page is reached
                    if (binding.pager.currentItem == 0) {
                        // Reaching the first page prepends the day before it. For example, [Mon,
                        // Tue, Wed] at index 0 becomes [Sun, Mon, Tue, Wed]. The new day is
                        // computed from the snapshot taken above, but it is inserted into a fresh
                        // copy from getItemsCopy.
                        binding.pager.post {
                            val listCopy = binding.viewModel!!.getItemsCopy()
                            listCopy.add(0, NutritionItem.previousDay(items[0]))
                            binding.viewModel!!.nutritionItems.value = listCopy
                        }
                    }
                    else if (items.lastIndex == binding.pager.currentItem) {
                        binding.pager.post {
                            val listCopy = binding.viewModel!!.getItemsCopy()
                            listCopy.add(NutritionItem.nextDay(items[items.lastIndex]))
                            binding.viewModel!!.nutritionItems.value = listCopy
                        }
                    }
                }
            }
        })

        // LiveData delivers its current value as soon as observe is called. This flag skips that
        // first emission, so the day is rebuilt only on later changes and only once a day is
        // selected.
        var setup = false

        binding.viewModel!!.nutritionDetails.observe(viewLifecycleOwner, {

            if (binding.viewModel!!.currentCalendar.value != null && setup) {
                Timber.e("nutritionDetails")
                binding.viewModel!!.setNutritionDay()
            }

            setup = true
        })

        binding.viewModel!!.nutritionItems.observe(viewLifecycleOwner, {

            // A one-item list is widened to three entries: the previous day, the same day and the
            // next day. For example, [Tue] becomes [Mon, Tue, Wed]. The new list has three items,
            // so this branch does not fire again for it. The pager is first reset to index 0, and
            // the replacement is posted so it is applied outside this observer call.
            if (it.size == 1) {
                binding.pager.setCurrentItem(0,false)

                binding.pager.post {
                    val item = binding.viewModel!!.getItemsCopy()[0]
                    val items = listOf(
                        NutritionItem.previousDay(item),
                        item,
                        NutritionItem.nextDay(item)
                    )
                    binding.viewModel!!.nutritionItems.value = items
                }
            }
        })

        // Same first-emission skip as above, applied to weight changes.
        var setupCurrentWeight = false

        binding.viewModel!!.currentWeight.observe(viewLifecycleOwner, {

            if (binding.viewModel!!.currentCalendar.value != null && setupCurrentWeight) {
                Timber.e("currentWeight")
                binding.viewModel!!.setNutritionDay()
            }

            setupCurrentWeight = true
        })
    }

    private fun setupSnackBars() {
        settingsViewModel.snackChangesApplied.observe(viewLifecycleOwner, {
            Snackbar.make(binding.root, R.string.changesApplied, Snackbar.LENGTH_SHORT).show()
        })

        binding.viewModel!!.foodAddedEvent.observe(viewLifecycleOwner, {
            // The event payload supplies the strings under "calories" and "mealName", which fill
            // the foodAdded format in that order.
            Snackbar.make(
                binding.root,
                String.format(
                    getString(R.string.foodAdded),
                    it.getString("calories"),
                    it.getString("mealName")
                ),
                Snackbar.LENGTH_SHORT
            ).show()
        })
    }

    override fun onMealClick(day: String, meal: NutritionMeal) {
        NutritionMealDialog.show(childFragmentManager, day, meal)
    }

    override fun onMealAddFoodClick(day: String, meal: NutritionMeal) {
        NutritionAddDialog.show(childFragmentManager, day, meal)
    }

    override fun onMealScanClick(day: String, meal: NutritionMeal) {

        val scanner = NutritionScannerDialog()
        // The callback is set before the dialog is shown. A recognised food goes on to the serving
        // dialog, and an unknown barcode opens the create dialog seeded with that barcode.
        scanner.callback = object: NutritionScannerDialog.Callback {
            override fun onScanSuccess(food: NutritionFood) {

                setupServingDialog(day, meal, food)

            }

            override fun onScanNotFound(barcode: String) {
                NutritionCreateDialog.show(scanner.requireActivity(), childFragmentManager, barcode,
                    NutritionCreateCallback(this@NutritionFragment, day, meal))
            }
        }
        scanner.show(childFragmentManager, "scanner")

    }

    /**
     * Not private, because the serving and create callbacks are handed this fragment. It opens the
     * serving dialog in "add" mode for the chosen day and meal.
     */
    fun setupServingDialog(day: String, meal: NutritionMeal, food: NutritionFood) {

        NutritionServingDialog.show(childFragmentManager, food, "add",
            NutritionServingCallback(food, this, day, meal))

    }

    override fun onMealMoreClick(view: View, meal: NutritionMeal) {
        val popup = PopupMenu(requireContext(), view)
        popup.inflate(R.menu.nutrition_meal_menu)
        popup.setOnMenuItemClickListener {

            if (it.itemId == R.id.copy) {
                // Offsets -2 to 2 from now give five calendars, from two days ago to two days
                // ahead, with today in the middle.
                val calendarList = listOf(-2, -1, 0, 1, 2).map { day ->
                    Calendar.getInstance().apply {
                        add(Calendar.DATE, day)
                    }
                }
                val adapter =
                    object : ArrayAdapter<Calendar>(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        android.R.id.text1,
                        calendarList
                    ) {

                        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                            val view: View = super.getView(position, convertView, parent)
                            val textView = view.findViewById<TextView>(android.R.id.text1)

                            // An entry is labelled "tomorrow" when subtracting one day lands on
                            // today, and "yesterday" when adding one day lands on today. All other
                            // days fall back to a short weekday/month/day format.
                            textView.text =
                                if (DateUtils.isToday(calendarList[position].timeInMillis)) getString(R.string.today)
                                else if (DateUtils.isToday(calendarList[position].timeInMillis - DateUtils.DAY_IN_MILLIS)) getString(
                                    R.string.tomorrow
                                )
                                else if (DateUtils.isToday(calendarList[position].timeInMillis + DateUtils.DAY_IN_MILLIS)) getString(
                                    R.string.yesterday
                                )
                                else NutritionUtil.formatDate(calendarList[position], "EEE, MMM d")

                            return view
                        }

                    }

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(resources.getString(R.string.nutritionMeal_copyMealDes))
                    .setAdapter(adapter) { _, i ->
                        val day = NutritionUtil.formatDate(calendarList[i])
                        binding.viewModel!!.addFoods(day, meal.id, meal.foods)
                    }.show()
            }
            else if (it.itemId == R.id.edit) {
                NutritionSettingsDialog().apply {
                    arguments = bundleOf("type" to "customize_meals")
                }.show(childFragmentManager,"NutritionSettings")
                // Every branch returns true below, which marks the menu click as handled.
                popup.dismiss()
            }
            true
        }

        popup.show()
    }

    /**
     * The cast requires the host activity to be a MainActivity, or it throws.
     */
    override fun onPremiumClick() {
        (requireActivity() as MainActivity).toPremium()
    }

    override fun onAuthClick() {
        ActivityNavigationUtil.startActivityAuth(requireActivity())
    }

    override fun onGoalClick() {
        // The "type" argument picks which settings section the shared dialog opens on. All three
        // entry points use the tag "NutritionSettings".
        NutritionSettingsDialog().apply {
            arguments = bundleOf("type" to "weekly_goal")
        }.show(childFragmentManager,"NutritionSettings")
    }

    override fun onCalMacrosClick() {
        NutritionSettingsDialog().apply {
            arguments = bundleOf("type" to "calories_macros")
        }.show(childFragmentManager,"NutritionSettings")
    }

    override fun onCurrentWeightClick() {
        // The weight dialog is shown on the child fragment manager. A resulting weight change
        // reaches the currentWeight observer, which rebuilds the selected day.
        WeightDialog().show(childFragmentManager, "weightDialog")
    }
}
