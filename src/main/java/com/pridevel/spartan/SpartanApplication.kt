/*
 * Builds the app-wide dependency container and starts the libraries that the rest of the code
 * expects to be ready. Activities, fragments, view models and receivers that are KodeinAware
 * resolve their dependencies from the kodein property here; AuthViewModel, for example, reaches it
 * through closestKodein. Nothing in the container is created while the Application is constructed.
 * The container is built on first access, and each singleton on its first retrieval, after which
 * that one instance goes to every caller. onCreate initialises Hawk, Timber and Firebase, which
 * code in the screens and view models then uses.
 */
package com.pridevel.spartan

import android.app.Application
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.ContentRepository
import com.soldeto.core.data.source.GoogleRepository
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.MessageRepository
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.data.source.OnboardingDataRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.RemoteConfigRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.WorkoutRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.content.ContentLocalDataSource
import com.soldeto.core.data.source.local.log.LogLocalDataSource
import com.soldeto.core.data.source.local.plan.PlanLocalDataSource
import com.soldeto.core.data.source.local.user.UserLocalDataSource
import com.soldeto.core.data.source.local.weight.WeightLocalDataSource
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource
import com.soldeto.core.data.source.remote.custom_plan.CustomPlanRemoteDataSource
import com.soldeto.core.data.source.remote.onboarding.OnboardingRemoteDataSource
import com.soldeto.core.data.source.remote.user.UserRemoteDataSource
import com.soldeto.core.util.AppExecutors
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.analytics.AnalyticsAltCustomPlanUtil
import com.soldeto.core.util.analytics.AnalyticsDiscountUtil
import com.soldeto.core.util.analytics.AnalyticsFeedbackUtil
import com.soldeto.core.util.analytics.AnalyticsNotificationUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.analytics.AnalyticsPlanUtil
import com.soldeto.core.util.analytics.AnalyticsWorkoutUtil
import com.soldeto.core.util.analytics.FacebookUtil
import com.soldeto.core.util.analytics.analytics_monetization.AnalyticsMonetizationUtil
import com.soldeto.auth.AuthViewModelFactory
import com.soldeto.input.InputViewModelFactory
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.weight_history.WeightHistoryViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import timber.log.Timber

/**
 * The app's Application (named in the manifest): the Kodein container that activities, fragments,
 * view models and receivers retrieve their dependencies from, and the set-up of Hawk, Timber and
 * the SDKs the code calls. Every binding is a singleton: the repositories share their state
 * (the purchase, the profile; UserRepository and CustomPlanRepository reach each other lazily).
 */
class SpartanApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy runs this builder block only when kodein is first read. Each singleton entry
     * keeps its instance for the life of the process, so every screen that asks for
     * BillingRepository gets the same object.
     */
    override val kodein = Kodein.lazy {
        // Inside the builder block `this` is the Kodein builder, so the Application is captured
        // here for the constructors below.
        val app = this@SpartanApplication

        bind<AppExecutors>() with singleton { AppExecutors() }
        bind<AppDatabase>() with singleton { AppDatabase.getInstance(app) }
        // instance() resolves this argument from the same container by the parameter's declared
        // type, so building SharedPrefManager can first build another binding from this list.
        bind<SharedPrefManager>() with singleton { SharedPrefManager.getInstance(app, instance()) }

        // Data sources: the remote user source is built with no arguments, and every other source
        // gets the Application.
        bind<UserRemoteDataSource>() with singleton { UserRemoteDataSource() }
        bind<CustomPlanRemoteDataSource>() with singleton { CustomPlanRemoteDataSource(app) }
        bind<OnboardingRemoteDataSource>() with singleton { OnboardingRemoteDataSource(app) }
        bind<UserLocalDataSource>() with singleton { UserLocalDataSource(app) }
        bind<PlanLocalDataSource>() with singleton { PlanLocalDataSource(app) }
        bind<LogLocalDataSource>() with singleton { LogLocalDataSource(app) }
        bind<ContentLocalDataSource>() with singleton { ContentLocalDataSource(app) }
        bind<WeightLocalDataSource>() with singleton { WeightLocalDataSource(app) }
        bind<WorkoutLocalDataSource>() with singleton { WorkoutLocalDataSource(app) }

        // Repositories receive only the Application; whatever else a repository needs, it does not
        // get from these constructor calls.
        bind<BillingRepository>() with singleton { BillingRepository(app) }
        bind<UserRepository>() with singleton { UserRepository(app) }
        bind<CustomPlanRepository>() with singleton { CustomPlanRepository(app) }
        bind<PlanRepository>() with singleton { PlanRepository(app) }
        bind<LogRepository>() with singleton { LogRepository(app) }
        bind<MessageRepository>() with singleton { MessageRepository(app) }
        bind<RemoteConfigRepository>() with singleton { RemoteConfigRepository(app) }
        bind<OnboardingDataRepository>() with singleton { OnboardingDataRepository(app) }
        bind<ContentRepository>() with singleton { ContentRepository(app) }
        bind<WeightRepository>() with singleton { WeightRepository(app) }
        bind<NutritionRepository>() with singleton { NutritionRepository(app) }
        bind<WorkoutRepository>() with singleton { WorkoutRepository(app) }
        bind<GoogleRepository>() with singleton { GoogleRepository(app) }

        // Analytics helpers, one instance each per process like every other binding here.
        bind<Analytics>() with singleton { Analytics(app) }
        bind<AnalyticsOnboardingUtil>() with singleton { AnalyticsOnboardingUtil(app) }
        bind<AnalyticsAltCustomPlanUtil>() with singleton { AnalyticsAltCustomPlanUtil(app) }
        bind<AnalyticsWorkoutUtil>() with singleton { AnalyticsWorkoutUtil(app) }
        bind<AnalyticsPlanUtil>() with singleton { AnalyticsPlanUtil(app) }
        bind<AnalyticsNotificationUtil>() with singleton { AnalyticsNotificationUtil(app) }
        bind<AnalyticsDiscountUtil>() with singleton { AnalyticsDiscountUtil(app) }
        bind<AnalyticsMonetizationUtil>() with singleton { AnalyticsMonetizationUtil(app) }
        bind<AnalyticsFeedbackUtil>() with singleton { AnalyticsFeedbackUtil(app) }
        bind<FacebookUtil>() with singleton { FacebookUtil(app) }

        // The factories are singletons, but the ViewModelProvider that calls them decides whether
        // a view model is reused. AuthViewModelFactory, for instance, creates a new AuthViewModel
        // on each create call.
        bind<ViewModelFactory>() with singleton { ViewModelFactory(app) }
        bind<InputViewModelFactory>() with singleton { InputViewModelFactory(app) }
        // These four factories are named by full package path in the bindings rather than
        // imported.
        bind<com.soldeto.training_plan_details.TrainingPlanDetailsViewModelFactory>() with singleton { com.soldeto.training_plan_details.TrainingPlanDetailsViewModelFactory(app) }
        bind<com.soldeto.exercise_library.ExerciseLibraryViewModelFactory>() with singleton { com.soldeto.exercise_library.ExerciseLibraryViewModelFactory(app) }
        bind<com.soldeto.workout_library.WorkoutLibraryViewModelFactory>() with singleton { com.soldeto.workout_library.WorkoutLibraryViewModelFactory(app) }
        bind<com.soldeto.workout.WorkoutViewModelFactory>() with singleton { com.soldeto.workout.WorkoutViewModelFactory(app) }
        bind<WeightHistoryViewModelFactory>() with singleton { WeightHistoryViewModelFactory(app) }
        bind<AuthViewModelFactory>() with singleton { AuthViewModelFactory(app) }
        bind<OnboardingViewModelFactory>() with singleton { OnboardingViewModelFactory(app) }
        bind<OnboardingViewOldModelFactory>() with singleton { OnboardingViewOldModelFactory(app) }
    }

    /**
     * The platform calls this once per process before it creates any activity, service or
     * receiver, so the set-up below is done before any screen code runs.
     */
    override fun onCreate() {
        super.onCreate()
        // Hawk must be initialised before any Hawk.get or put; AuthViewModel, for one, reads the
        // monetization flag and the experiment variant from Hawk.
        Hawk.init(this).build()
        // The debug tree is planted with no build-type check, so Timber.e calls such as those in
        // AuthViewModel are logged in every build.
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
    }
}
