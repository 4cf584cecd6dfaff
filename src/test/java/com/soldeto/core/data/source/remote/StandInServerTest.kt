/*
 * Runs the app's repositories, taken from the Robolectric application's Kodein, against a
 * StandInServer started in the test process. Each test gets a new server, whose URL reaches
 * ServiceGenerator through a system property. Each test also starts with cleared tables and no
 * active plan, because the application's singletons outlive a single test. The tests cover a log
 * synced and restored on a second install, the content sync, food search by name and barcode with
 * food creation, and the bundled custom plan used when the server gives none.
 */
package com.soldeto.core.data.source.remote

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.ContentRepository
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.remote.response.ContentResponse
import com.soldeto.core.data.source.remote.response.CustomPlanResponse
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** The app's repositories, joined by its Application, against the stand-in server started in-process. */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest : KodeinAware {

    /**
     * The application is the one Robolectric creates for the run, so these delegated properties
     * resolve the same singletons the app's screens use.
     */
    override val kodein = (RuntimeEnvironment.getApplication() as KodeinAware).kodein
    private val contentRepository: ContentRepository by instance()
    private val userRepository: UserRepository by instance()
    private val logRepository: LogRepository by instance()
    private val planRepository: PlanRepository by instance()
    private val nutritionRepository: NutritionRepository by instance()
    private val customPlanRepository: CustomPlanRepository by instance()
    private val prefManager: SharedPrefManager by instance()
    private val appDatabase: AppDatabase by instance()

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        // Set before any repository call, so every request in the test goes to this server.
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
        appDatabase.clearAllTables()
        prefManager.clearActivePlan() // the singleton outlives a test run's other tests
    }

    @After
    fun stopServer() = server.stop()

    private fun asset(name: String) = File("src/main/assets/$name").readText()

    @Test
    fun aLogWrittenOnOneInstallComesBackThroughSyncOnAnother() = runBlocking {
        contentRepository.sync()
        userRepository.auth("google", "g-42", "Ann", "Lee", "", "ann@example.com")
        // 101 is the workout's app id; getWorkoutId turns it into the local row id that the log
        // needs.
        val workoutId = appDatabase.workoutDao().getWorkoutId(101L, false)!!
        logRepository.add(workoutId, 1_200_000L, 1_700_000_000_000L, "steady", false)
        userRepository.sync()

        // another install: nothing kept on the device, the same account
        appDatabase.clearAllTables()
        // Hawk is cleared along with the tables, so the second auth and sync start with nothing
        // kept from the first.
        Hawk.deleteAll()
        contentRepository.sync()
        userRepository.auth("google", "g-42", "Ann", "Lee", "", "ann@example.com")
        userRepository.sync()

        // single() fails unless exactly one log came back, so both a duplicated log and a missing
        // one fail.
        val log = logRepository.getFromDate(0L).single()
        // Local ids can differ between installs, so the workout is compared by its app id.
        assertEquals(101L, appDatabase.workoutDao().get(log.workoutId).appId)
        assertEquals(listOf(1_200_000L, 1_700_000_000_000L), listOf(log.duration, log.date))
        assertEquals("steady", log.note)
    }

    @Test
    fun theContentSyncImportsTheServersDataSet() = runBlocking {
        // The expected plans come from the same asset file the server serves. They are compared as
        // sets of names, so order does not matter.
        val content = Gson().fromJson(asset(StandInServer.CONTENT_FILE), ContentResponse::class.java)
        contentRepository.sync()
        assertEquals(content.trainingPlans.map { it.name }.toSet(), planRepository.getTrainingPlans().map { it.name }.toSet())
    }

    @Test
    fun foodsAreFoundByNameAndBarcodeAndAMissingBarcodeIsNotFound() = runBlocking {
        assertEquals(listOf("Semi-skimmed milk", "Greek yogurt, plain"), nutritionRepository.search("valley dairy").map { it.name })
        assertEquals("Banana", nutritionRepository.searchBarcode("3017620422003")?.name)
        // An unknown barcode gives null rather than throwing.
        assertNull(nutritionRepository.searchBarcode("4000000000000"))

        // The user signs in before createFood is called.
        userRepository.auth("google", "g-42", "Ann", "Lee", "", "ann@example.com")
        nutritionRepository.createFood("4000000000000", "Rye crackers", 380, 10, 70, 4, true)
        val created = nutritionRepository.searchBarcode("4000000000000")!!
        assertEquals(listOf("Rye crackers", "g"), listOf(created.name, created.unit))
    }

    @Test
    fun withNoPlanFromTheServerTheBundledCustomPlanBecomesActive() = runBlocking {
        // The plan found through prefManager.activePlanId must carry the name from
        // alternative-custom-plan.json and the kind "custom".
        customPlanRepository.getV2(30, listOf("mon"), listOf("1"), 180, listOf("none"), 2, listOf("wed"), 80.0, isEdit = false)

        val bundled = Gson().fromJson(asset("alternative-custom-plan.json"), CustomPlanResponse::class.java)
        val active = planRepository.getTrainingPlan(prefManager.activePlanId)
        assertEquals(listOf(bundled.customPlan!!.plan!!.name, "custom"), listOf(active.name, active.kind))
    }
}
