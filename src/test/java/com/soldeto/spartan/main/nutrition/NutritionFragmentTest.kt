/*
 * Drives the nutrition page inside a Robolectric-built MainActivity, with the app's own
 * NutritionRepository and a StandInServer that the app reaches through the ServiceGenerator
 * base-URL property. Each test runs after the @Before setup, which stores a token and goals of
 * 2000 kcal with Breakfast and Lunch meals. The tests then assert on the visible texts collected
 * by texts(), or on what the repository stored. Because the app posts work back to the main
 * looper, every step that changes state is followed by idling that looper before anything is read.
 */
package com.soldeto.spartan.main.nutrition

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.NutritionDay
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.util.NutritionUtil
import com.soldeto.input.nutrition.NutritionSettingsDialog
import com.soldeto.input.nutrition.NutritionSettingsItemMealsName
import com.google.android.material.textfield.TextInputLayout
import com.soldeto.spartan.R
import com.soldeto.spartan.main.MainActivity
import com.soldeto.spartan.main.nutrition.serving.NutritionServingDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The nutrition page as the main screen opens it (deep link ?page=nutrition), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NutritionFragmentTest {

    /**
     * Taken from the application's Kodein container, so the tests store and read the same
     * repository instance the screens use.
     */
    private val repository by lazy { (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<NutritionRepository>() }
    /**
     * Days are saved and read under this formatted key, so it must match what the fragment uses
     * for today's page.
     */
    private val today = NutritionUtil.formatDate(Calendar.getInstance())
    /**
     * The expected figures are consistent with a cup weighing 40 of the 100 g that the 372 kcal
     * refer to: 2 cups give 2 × 40 × 3.72 = 297.6, shown as 298.
     */
    private val cup = NutritionFoodServing(40f, 1f, "cup")
    private val oats = NutritionFood("1", "Rolled oats", "Morning Mill", true, 372, 13, 59, 7, 100, "g",
        listOf(NutritionFoodServing(1f, 100f, "g")), listOf(NutritionFoodServing(1f, 100f, "g"), cup))

    private lateinit var server: StandInServer

    @Before
    fun signedInWithGoals() {
        // The property must be set before any activity is built, or the app's calls would not
        // reach this server's url.
        server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
        Hawk.put(RuntimeEnvironment.getApplication().getString(R.string.hawk_token), "token")
        // The 2000 here is the goal that every "/ 2000 kcal" assertion compares against; the two
        // meals are the ones the page lists.
        repository.saveNutritionDetails(NutritionDetails(2000, 30, 40, 30, -0.5f,
            mutableListOf(NutritionMeal("breakfast", "Breakfast"), NutritionMeal("lunch", "Lunch"))))
        // Lets the saves' posted work finish before a test starts the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Opens the main screen through the nutrition deep link with the splash skipped, then returns
     * the nav host's primary fragment; the cast fails if that fragment is anything other than the
     * nutrition page.
     */
    private fun start(): NutritionFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setData(Uri.parse("spartan://app?page=nutrition")).putExtra("splash", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment as NutritionFragment
    }

    /**
     * Gathers, depth first, the text of every shown TextView (EditTexts included). A hidden view
     * contributes nothing, and neither do its children, so assertions only see what a user could
     * see.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    @Test
    fun showsTheStoredMealsOfTodayAgainstTheGoal() {
        // Stored before start() so the fragment loads it: 2 cups of oats give 298 kcal, which is
        // both the meal's total and the day's total.
        repository.saveNutritionDay(NutritionDay(today, listOf(NutritionMeal("breakfast", "Breakfast",
            foods = mutableListOf(oats.copy(numberOfServings = 2f, servingSize = cup))))))

        val shown = texts(start().requireView())

        // Passing the collected texts as the message shows on failure what the page did show.
        assertTrue(shown.toString(), shown.containsAll(listOf("298 / 2000 kcal", "Breakfast", "298 kcal", "Rolled oats")))
    }

    @Test
    fun aServingAddedThroughTheServingSheetCountsInTheDayAndIsStored() {
        val fragment = start()
        // Opens the serving sheet for the lunch meal; it is looked up afterwards by its "serving"
        // tag.
        fragment.setupServingDialog(today, NutritionMeal("lunch", "Lunch"), oats)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("serving") as NutritionServingDialog

        // Assuming the 100 g unit is preselected, an amount of 150 gives 372 × 1.5 = 558 kcal.
        sheet.requireView().findViewById<EditText>(R.id.etNumberServing).setText("150")
        // single() fails unless exactly one view carries the text "Add".
        ArrayList<View>().also { sheet.requireView().findViewsWithText(it, "Add", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(fragment.requireView()).containsAll(listOf("558 / 2000 kcal", "558 kcal")))
        // The stored day must agree with the screen, which confirms that the serving was saved and
        // not only displayed.
        assertEquals(558, repository.getNutritionDay(today).calories)
    }

    @Test
    fun aServingUnitSwitchedWhereCommasMarkDecimalsKeepsTheAmount() {
        // The default locale is saved here and restored in finally, so the German formatting
        // cannot reach later tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val fragment = start()
            fragment.setupServingDialog(today, NutritionMeal("lunch", "Lunch"), oats)
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = fragment.childFragmentManager.findFragmentByTag("serving") as NutritionServingDialog
            sheet.requireView().findViewById<AutoCompleteTextView>(R.id.actvServingSize).onItemClickListener.onItemClick(null, null, 1, 1) // 100 g to cups
            // 100 g divided by 40 g per cup is 2.5, and the field must read "2.50" with a point
            // even though German formatting would use a comma.
            assertEquals("2.50", sheet.requireView().findViewById<EditText>(R.id.etNumberServing).text.toString())
            ArrayList<View>().also { sheet.requireView().findViewsWithText(it, "Add", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // 2.5 cups at 40 g each come back to 100 g, which is 372 kcal, so the switch between
            // units lost nothing.
            assertEquals(372, repository.getNutritionDay(today).calories)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun nutritionFromTheBottomBarShowsTheToolbarWithTodayAndAMealAddedInTheSettingsAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        // A plain launch intent, so the page is reached through the bottom bar and not through the
        // deep link that start() uses.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.bottomNav.selectedItemId = R.id.frag_nutrition
        shadowOf(Looper.getMainLooper()).idle()

        val toolbar = texts(main.binding.appBar)
        // today's date (Today, or the date where Robolectric's clock is another day than the JVM's)
        assertTrue(toolbar.toString(), toolbar.containsAll(listOf("Nutrition")) &&
            (toolbar.contains("Today") || toolbar.contains(SimpleDateFormat("EEEE d MMMM").format(Date()))))
        // The Edit icon is found by its content description, and single() requires that it appears
        // exactly once in the app bar.
        val edit = ArrayList<View>().also { main.binding.appBar.findViewsWithText(it, "Edit", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertEquals(View.VISIBLE, edit.visibility)

        // the Edit icon opens the settings; a new meal named there shows on today's page
        edit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = main.supportFragmentManager.findFragmentByTag("NutritionSettings") as NutritionSettingsDialog
        // Passes a new TextInputLayout and an item with no existing meal, as the settings dialog
        // would when a new meal name is saved.
        settings.onMealNameSaveClick(TextInputLayout(main), "Snack", NutritionSettingsItemMealsName(null))
        shadowOf(Looper.getMainLooper()).idle()

        val page = main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment as NutritionFragment
        // Reads the view model's data rather than the views; the new meal must follow the two
        // meals stored in @Before.
        val shown = page.binding.viewModel!!.nutritionItems.value!!.single { it.isSameDay(Calendar.getInstance()) }.nutritionDay!!.meals
        assertEquals(listOf("Breakfast", "Lunch", "Snack"), shown.map { it.name })
    }
}
