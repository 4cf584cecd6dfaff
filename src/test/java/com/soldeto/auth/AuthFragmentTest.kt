package com.soldeto.auth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.data.source.remote.user.UserRemoteDataSource
import com.soldeto.core.util.NutritionUtil
import com.soldeto.spartan.main.MainActivity
import com.soldeto.spartan.main.nutrition.NutritionFragment
import com.soldeto.spartan.main.nutrition.add.NutritionAddDialog
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * Sign-in on the sign-in screen (AuthActivity, AuthFragment) with the providers' stand-ins, which sign in
 * the local account of stubs/signin.properties, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AuthFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val kodein get() = (app as KodeinAware).kodein.direct
    private val token get() = Hawk.get(app.getString(R.string.hawk_token), "")
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The next activity started of this class (the ones started before it are passed over). */
    private fun next(type: Class<*>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun tap(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first().performClick()

    /** Taps a provider on the sign-in screen; Google's sign-in screen (Play services) answers its intent. */
    private fun signIn(auth: AuthActivity, provider: Int) {
        tap(auth.window.decorView, app.getString(provider))
        shadowOf(auth).nextStartedActivityForResult?.let { shadowOf(auth).receiveResult(it.intent, Activity.RESULT_OK, Intent()) }
        idleUntil { token.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nutritionPage(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment as NutritionFragment)

    private fun Fragment.addSheet() = childFragmentManager.findFragmentByTag("addFood") as NutritionAddDialog

    @Test
    fun quickAddSendsANewUserToSignInWhereGoogleSignsInThroughTheServerAndQuickAddThenAdds() {
        val goals = { kodein.instance<NutritionRepository>().saveNutritionDetails(NutritionDetails(2000, 30, 40, 30, -0.5f,
            mutableListOf(NutritionMeal("lunch", "Lunch")))) }
        goals()
        val today = NutritionUtil.formatDate(Calendar.getInstance())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(MainActivity::class.java, launch) // a new install's first start: onboarding
        var main = start(MainActivity::class.java, Intent(launch).setData(Uri.parse("spartan://app?page=nutrition")))

        // quick add on the lunch's add sheet asks to sign in first
        nutritionPage(main).onMealAddFoodClick(today, NutritionMeal("lunch", "Lunch"))
        shadowOf(Looper.getMainLooper()).idle()
        tap(nutritionPage(main).addSheet().requireView(), app.getString(R.string.quickAdd))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val auth = start(AuthActivity::class.java, next(AuthActivity::class.java))

        signIn(auth, R.string.auth_google)
        assertTrue(token.isNotEmpty())
        // the account's names reach the server; its missing photo is sent as no image (not as the text "null")
        val profile = kodein.instance<UserRepository>().profile.value!!
        assertEquals(listOf("Alex", "Stone", ""), listOf(profile.name, profile.surname, profile.image))

        // the sign-in takes the server's nutrition goals, which a new account has none of: set up again
        goals()
        // the screen goes on to the main screen, where quick add now adds to the meal
        main = start(MainActivity::class.java, next(MainActivity::class.java))
        main.binding.bottomNav.selectedItemId = R.id.frag_nutrition
        shadowOf(Looper.getMainLooper()).idle()
        nutritionPage(main).onMealAddFoodClick(today, NutritionMeal("lunch", "Lunch"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = nutritionPage(main).addSheet().requireView()
        tap(sheet, app.getString(R.string.quickAdd))
        shadowOf(Looper.getMainLooper()).idle()
        val form = sheet.findViewById<RecyclerView>(R.id.list).getChildAt(0)
        form.findViewById<TextInputLayout>(R.id.tilCalories).editText!!.setText("250")
        sheet.findViewById<View>(R.id.btMultipleAdd).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(250, kodein.instance<NutritionRepository>().getNutritionDay(today).calories)
    }

    @Test
    fun facebookAndTwitterEachSignInTheLocalAccountAndGoOnToTheMainScreen() {
        for (provider in listOf(R.string.auth_facebook, R.string.auth_twitter)) {
            Hawk.delete(app.getString(R.string.hawk_token))
            signIn(start(AuthActivity::class.java, Intent(app, AuthActivity::class.java)), provider)

            assertTrue(app.getString(provider), token.isNotEmpty())
            next(MainActivity::class.java)
        }
    }

    @Test
    fun aWeightLoggedBeforeSignInReachesTheServerAtTheNextStartAndTheServersComeBack() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(MainActivity::class.java, launch)
        val weights = kodein.instance<WeightRepository>()
        weights.addWeight(83.3, System.currentTimeMillis())

        signIn(start(AuthActivity::class.java, Intent(app, AuthActivity::class.java)), R.string.auth_google)
        val user = kodein.instance<UserRepository>()
        var started = System.currentTimeMillis()
        start(MainActivity::class.java, next(MainActivity::class.java))
        idleUntil { user.lastSynced() >= started }

        val remote = kodein.instance<UserRemoteDataSource>()
        assertTrue(runBlocking { remote.getSyncableWeight("") }.any { it.weight == 83.3 })

        // a weight the server holds for the user (logged on another install) comes back at the next start
        runBlocking { remote.setSyncableWeight(WeightLog(0L, 0L, 77.7, System.currentTimeMillis() - 86_400_000L)) }
        started = System.currentTimeMillis()
        start(MainActivity::class.java, launch)
        idleUntil { user.lastSynced() >= started }
        // (the weights of other tests stay in the process-wide database)
        assertEquals(1, weights.getWeightLogs(0L).count { it.weight == 77.7 })
    }
}
