package com.soldeto.core.data

import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class CoreDataLayerTest {

    private lateinit var app: CoreTestApp

    @Before
    fun importContent() {
        app = RuntimeEnvironment.getApplication() as CoreTestApp
        app.importContent()
    }

    @Test
    fun importUnlocksTheFreePackagesPlansAndTheirWorkoutsOnly() {
        val planDao = app.db.planDao()
        val workoutDao = app.db.workoutDao()
        assertTrue(planDao.isPurchased(201))
        assertTrue(workoutDao.isPurchased(101) && workoutDao.isPurchased(102))
        assertFalse(planDao.isPurchased(202))
        assertFalse(workoutDao.isPurchased(103) || workoutDao.isPurchased(104))
    }

    @Test
    fun reimportKeepsPurchasesAndCascadesABoughtPackage() {
        app.db.packageDao().unlock(402)
        app.importContent()
        assertTrue(app.db.planDao().isPurchased(202))
        assertTrue(app.db.workoutDao().isPurchased(103) && app.db.workoutDao().isPurchased(104))
        assertEquals(2, app.db.planDao().getAllPlans(Plan.TYPE_TRAINING, -1).size)
    }

    @Test
    fun workoutGetBuildsWarmUpRoundsAndStretching() {
        val id = app.db.workoutDao().getWorkoutId(101L, false)!!
        val workout = app.kodein.direct.instance<WorkoutLocalDataSource>().get(id)
        fun name(item: Any) = if (item is WorkoutExercise) item.exercise.rawName else item
        // a round: its exercises, a long rest before each but the first, then the rest before the next round
        assertEquals(listOf("jumping_jacks", 10000L), workout.warmUp!!.map(::name))
        assertEquals(listOf(listOf("squats", 10000L, "push_ups", 10000L), listOf("lunges", 20000L, "plank", 15000L)),
            workout.rounds!!.map { round -> round.map(::name) })
        assertEquals(listOf("hamstring_stretch"), workout.stretching!!.map { it.exercise.rawName })
        val pushUps = workout.rounds!![0][2] as WorkoutExercise
        assertEquals("knee_push_ups", pushUps.easier!!.rawName)
        assertEquals("diamond_push_ups", pushUps.harder!!.rawName)
        assertEquals("Easy, Full body", workout.tagsString)
    }

    @Test
    fun aCustomWorkoutWithoutExercisesOpensEmpty() {
        val workouts = app.kodein.direct.instance<WorkoutLocalDataSource>()
        val workout = workouts.get(workouts.saveCustom(null, "Synced", emptyList()))
        assertEquals(listOf(listOf<Any>(), listOf<Any>()), listOf(workout.rounds, workout.warmUp))
    }

    @Test
    fun logFromPlanAdvancesTheDayAndEndsThePlanAfterItsLastDay() {
        val prefs = app.kodein.direct.instance<SharedPrefManager>()
        val logs = app.kodein.direct.instance<LogRepository>()
        val planId = app.db.planDao().getPlanAutoId(201)!!
        val workoutId = app.db.workoutDao().getWorkoutId(101L, false)!!
        prefs.activatePlan(planId, true)
        assertFalse(logs.add(workoutId, 600000L, System.currentTimeMillis(), "", true))
        logs.add(workoutId, 600000L, System.currentTimeMillis(), "", false)
        assertEquals(1, prefs.currentDay)
        prefs.setActivePlan(planId, true, 6)
        assertTrue(logs.add(workoutId, 600000L, System.currentTimeMillis(), "", true))
        assertEquals(0L, prefs.activePlanId)
        assertEquals(3, logs.getCount())
    }

    @Test
    fun plansPageReadsThePlansWithTheActiveDayAndRestDays() {
        val planId = app.db.planDao().getPlanAutoId(202)!!
        app.kodein.direct.instance<SharedPrefManager>().setActivePlan(planId, true, 3)
        val plans = app.kodein.direct.instance<PlanRepository>().getTrainingPlans()
        assertEquals(listOf("Starter", "Spartan"), plans.map { it.name })
        assertEquals(listOf(7, 7), plans.map { it.totalWorkouts })
        assertEquals(listOf(true, false), plans.map { it.isFree })
        assertEquals(listOf(false, true), plans.map { it.isActive })
        assertEquals(1, plans[1].activeWeek)
        assertEquals("Hard, Full body", plans[1].tagsString)
        val days = app.kodein.direct.instance<PlanRepository>().getPlanWorkouts(planId)
        assertEquals(listOf(2, 5), days.indices.filter { days[it].isRestDay })
    }
}
