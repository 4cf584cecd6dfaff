/*
 * Hosts the main screen: a bottom-navigation shell around a navigation host, whose start page,
 * colors and insets follow view models and the launch intent. onCreate binds the view models and
 * picks the start page from the "startDestination" extra or a deep-link "page" parameter. It then
 * acts on any deep-link "action", wires insets and navigation, and either waits on remote config
 * for onboarding or checks for a redirect at once. The page string held on the binding is shared
 * state: the navigation listener writes it and setupBack reads it to choose colors. A subscription
 * change restarts the activity with the splash hidden.
 */
package com.soldeto.spartan.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.color.MaterialColors
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.RateUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsNotificationUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.go_pro.ProActivity
import com.soldeto.input.nutrition.NutritionSettingsDialog
import com.soldeto.input.weight.WeightDialog
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainActBinding
import com.soldeto.spartan.main.nutrition.NutritionReceiver
import com.soldeto.spartan.main.nutrition.NutritionViewModel
import com.soldeto.spartan.main.plan.PlanItemTrainingActive
import com.soldeto.spartan.main.plan.PlanViewModel
import com.soldeto.spartan.main.progress.ProgressViewModel
import com.soldeto.workout_notification.NotificationTrainingUtil
import java.util.Timer
import java.util.TimerTask
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Also receives the toolbar callbacks of MainListener, which the layout reaches through
 * binding.listener.
 */
class MainActivity : BaseActivity(), MainListener {

    /**
     * Resolved by the Kodein container through property delegation on first access, not at
     * construction.
     */
    private val viewModelFactory: ViewModelFactory by instance()
    private val notificationAnalytics: AnalyticsNotificationUtil by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    /**
     * Assigned first thing in onCreate; any access before that throws because it is lateinit.
     */
    lateinit var binding: MainActBinding
    private lateinit var progressViewModel: ProgressViewModel
    private lateinit var planViewModel: PlanViewModel

    companion object {
        /**
         * Page keys stored in binding.currentPage and compared in setupBottomNav, setupBack and
         * onToolbarMenuClick.
         */
        const val PAGE_PLANS = "plans"
        const val PAGE_PROGRESS = "progress"
        const val PAGE_NUTRITION = "nutrition"
        const val PAGE_EXPLORE = "explore"
        const val PAGE_DEFAULT = PAGE_PROGRESS

        /**
         * Read with a default of true, so a plain launch shows the splash animation and only the
         * subscription restart passes false.
         */
        const val EXTRA_SPLASH = "splash"
        const val EXTRA_PLAN_COMPLETED = "plan_completed"
        const val EXTRA_WORKOUT_COMPLETED = "workout_completed"

        /**
         * Matched in onActivityResult to reload the progress page.
         */
        const val RC_PROGRESS = 106
        const val RC_PREMIUM = 104
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_act)
        setupInsets(binding.root)

        // Bind ViewModel to Activity
        binding.viewModel = obtainViewModel(viewModelFactory, MainViewModel::class.java)
        binding.lifecycleOwner = this
        binding.listener = this


        // If the extra is present its value is used as is, e.g. "plans". Otherwise a data URI with
        // page=nutrition picks nutrition, and anything else, including no URI, falls back to
        // progress.
        binding.currentPage = intent.extras?.getString("startDestination")?.let {
            intent.extras?.getString("startDestination", PAGE_PROGRESS)
        } ?: if (intent.data?.getQueryParameter("page") == PAGE_NUTRITION)
            PAGE_NUTRITION else PAGE_PROGRESS


        // Cleared on every create; setupRedirect may set it back to true when it sends a new user
        // to onboarding.
        Hawk.put(application.getString(R.string.hawk_onboardingIsFirst), false)
        binding.viewModel!!.start()


        // Kept in a field as well as on the binding, because setupBack reads the plan list through
        // binding.planViewModel.
        planViewModel = ViewModelFactory.obtainViewModel(this, PlanViewModel::class.java)
        binding.planViewModel = planViewModel
        binding.nutritionViewModel = ViewModelFactory.obtainViewModel(this, NutritionViewModel::class.java)
        progressViewModel = ViewModelFactory.obtainViewModel(this, ProgressViewModel::class.java)

        // Identify deep link action
        when (intent.data?.getQueryParameter("action")) {
            "transformation" -> ActivityNavigationUtil.startActivityImages(this)
            "weight" -> WeightDialog().show(supportFragmentManager, "add_weight")
            "discount" -> ActivityNavigationUtil.startActivityDiscount(this)
            "subscribe" -> toPremium()
        }

        // Padding is applied in post so it runs on the UI thread after the pending layout pass.
        topInset.observe(this) {
            binding.appBar.post { binding.appBar.setPadding(0, it, 0, 0) }
        }

        bottomInset.observe(this) {
            Timber.e(it.toString())
            binding.bottomNav.post { binding.bottomNav.setPadding(0, 0, 0, it) }
            // The params object is taken once here and mutated inside post; reassigning
            // layoutParams is what makes the container relayout. The bottom margin is the inset
            // plus 56dp in pixels, so an inset of 48 gives 48 plus the pixel value of 56dp.
            val params = binding.flContainer.layoutParams as ViewGroup.MarginLayoutParams
            binding.flContainer.post {
                params.setMargins(0, 0, 0, it + UnitUtil.dpToPx(56f, this).toInt())
                binding.flContainer.layoutParams = params
            }

        }

        // Must follow the currentPage assignment, since the start destination is chosen from it.
        setupBottomNav()
        setupBackground()

        setupSplashScreen()

        // Called on every create, so reminders and the nutrition alarm are set again each time
        // this screen is built.
        NotificationTrainingUtil.setReminders(this)
        NutritionReceiver.activateAlarm(this)

        // Reload MainActivity on subscription update
        binding.viewModel!!.isSubscribedChanged.observe(this) {
            // CLEAR_TOP removes this instance from the stack, and the false splash extra makes the
            // new instance hide the splash at once.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(EXTRA_SPLASH, false)
            startActivity(intent)
            finish()
        }

        // show rate dialog if user completed workout to day
        if (intent.getBooleanExtra(EXTRA_WORKOUT_COMPLETED, false))
            RateUtil.display(this)

        // For "spartan.system" the redirect waits for the remote experiment variant; every other
        // identifier runs the redirect check immediately.
        if (getString(R.string.appIdentifier) == "spartan.system") {
            launchOnboarding()
        } else {
            setupRedirect()
        }

        logNotificationOpen()

        Timber.e("MainActivity onCreate purchase: ${binding.viewModel?.purchase?.value}")
    }


    /**
     * Shrinks the logo to zero on both axes while fading the whole splash to transparent, all
     * accelerating and played together. The start is posted so it begins after the logo is laid
     * out.
     */
    private fun setupSplashScreen() {
        // animate splash screen
        if (intent.getBooleanExtra(EXTRA_SPLASH, true)) {
            // fly away core animation
            val scaleYAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.splash.logo, "scaleY", 1.0f, 0.0f)
            scaleYAnimator.interpolator = AccelerateInterpolator()
            val scaleXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.splash.logo, "scaleX", 1.0f, 0.0f)
            scaleXAnimator.interpolator = AccelerateInterpolator()
            val opacityAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.splash.root, "alpha", 1.0f, 0.0f)
            opacityAnimator.interpolator = AccelerateInterpolator()
            val animationSet = AnimatorSet()
            animationSet.playTogether(scaleXAnimator, scaleYAnimator, opacityAnimator)
            binding.splash.logo.post {
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
                animationSet.start()
            }

        } else {
            // No animation: the splash is removed from layout immediately.
            window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
            binding.splash.root.visibility = View.GONE
        }
    }


    /**
     * Acts only when no token is stored and the auth-skip flag is unset. Setting the flag first
     * means later calls, including repeated ones from launchOnboarding, do nothing.
     */
    private fun setupRedirect() {

        // Falls back to "a-variant" when nothing is stored.
        val experimentVariant = Hawk.get(getString(R.string.hawk_experimentVariant), "a-variant")
        val token: String = Hawk.get(getString(R.string.hawk_token), "")

        if (token.isEmpty() && !Hawk.get(getString(R.string.hawk_authSkip), false)) {
            Hawk.put(getString(R.string.hawk_authSkip), true)
            if (getString(R.string.appIdentifier) == "spartan.system") {
                Hawk.put(getString(R.string.hawk_onboardingIsFirst), true)
                // The start event is logged only for b, c and d variants, with the variant read
                // from storage.
                when (experimentVariant) {
                    "b-variant",
                    "c-variant",
                    "d-variant" -> {
                        onboardingAnalytics.onboardingStart(
                            duration = 0,
                            variant = experimentVariant
                        )
                        Timber.e("launchOnboarding")
                    }
                }

                // The onboarding activity opens only if the remote config LiveData already holds a
                // value; a null value starts nothing.
                binding.viewModel?.mRemoteConfigRepository?.experimentVariant?.value?.let {
                    ActivityNavigationUtil.startActivityOnboardingMma(
                        context = this,
                        experimentVariant = it
                    )
                }

            } else ActivityNavigationUtil.startActivityOnboarding(
                context = this,
                shortcut = "start",
                authSkip = true
            )
            // Closes this activity and those below it in the task, so back does not return to the
            // main screen.
            finishAffinity()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the progress request reloads progress, passing true to start.
        if (requestCode == MainActivity.RC_PROGRESS && resultCode == RESULT_OK)
            progressViewModel.start(true)
    }


    private fun setupBottomNav() {

        // The graph is inflated by hand so its start destination can be overridden before
        // setGraph; pages other than progress and nutrition keep the graph's own start.
        val navController = findNavController(R.id.navHost)
        val navGraph = navController.navInflater.inflate(R.navigation.main_nav)

        // setup start page
        navGraph.setStartDestination(when (binding.currentPage) {
            PAGE_PROGRESS -> R.id.frag_progress
            PAGE_NUTRITION -> R.id.frag_nutrition
            else -> navGraph.startDestination
        })

        navController.setGraph(navGraph)


        // Setup bottom navigation
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Checked first, while selectedItemId still holds the previous selection, so
                // tapping the current tab returns true without navigating again.
                binding.bottomNav.selectedItemId -> true
                R.id.frag_nutrition -> {
                    navController.navigate(R.id.action_nutrition); true
                }
                R.id.frag_plans -> {
                    navController.navigate(R.id.action_plans); true
                }
                R.id.frag_progress -> {
                    navController.navigate(R.id.action_progress); true
                }
                R.id.frag_explore -> {
                    navController.navigate(R.id.action_explore); true
                }
                else -> false
            }
        }

        // Update bottom navigation on every navigation
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.frag_progress -> {
                    binding.currentPage = PAGE_PROGRESS
                    binding.bottomNav.menu.findItem(R.id.frag_progress).isChecked = true
                    setupBack()
                }
                R.id.frag_nutrition -> {
                    binding.currentPage = PAGE_NUTRITION
                    binding.bottomNav.menu.findItem(R.id.frag_nutrition).isChecked = true
                    setupBack()
                }
                R.id.frag_plans -> {
                    binding.currentPage = PAGE_PLANS
                    binding.bottomNav.menu.findItem(R.id.frag_plans).isChecked = true
                }
                R.id.frag_explore -> {
                    binding.currentPage = PAGE_EXPLORE
                    binding.bottomNav.menu.findItem(R.id.frag_explore).isChecked = true
                    setupBack()
                }
            }
        }
    }


    private fun setupBackground() {

        // update background when the background color changes
        binding.viewModel!!.backgroundColor.observe(this) { setupBack() }
    }


    /**
     * Resets the app bar to unlifted, then colors the screen by page. On plans with an active
     * training plan the plan color gets a "#" prefix, so "FF5722" becomes "#FF5722". parseColor
     * throws IllegalArgumentException if the result is not a valid color string.
     */
    private fun setupBack() {
        binding.appBar.setLifted(false)
        when (binding.currentPage) {

            // change page background color
            // if user has active plan
            PAGE_PLANS -> {
                binding.planViewModel!!.let {
                    // Takes the first active training item; a null or empty list gives null and
                    // the default colors.
                    val activePlan = it.allPlans.value?.firstOrNull { item -> item is PlanItemTrainingActive } as? PlanItemTrainingActive
                    if (activePlan != null) {
                        binding.tvTitle.setTextColor(MaterialColors.getColor(this, android.R.attr.textColorPrimaryInverse, Color.WHITE))
                        window.decorView.setBackgroundColor(Color.parseColor("#${activePlan.plan.color}"))
                        binding.appBar.setBackgroundColor(Color.parseColor("#${activePlan.plan.color}"))
                        setStatusLightDark(true)
                    } else {
                        setStatusLightDark(false)
                        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
                        binding.appBar.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
                        binding.tvTitle.setTextColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                    }
                }
            }

            else -> {
                setStatusLightDark(false)
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
                binding.appBar.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
                binding.tvTitle.setTextColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
            }
        }
    }


    fun toPlans() {
        // Setting the selected id fires the selection listener above, which navigates to plans
        // unless plans is already selected.
        binding.bottomNav.selectedItemId = R.id.frag_plans
    }


    fun toPremium() {
        startActivity(Intent(this, ProActivity::class.java))
    }


    override fun onToolbarProfileClick() {
        ActivityNavigationUtil.startActivitySettings(this)
    }


    override fun onToolbarMenuClick(page: String) {
        // Only the nutrition page has a menu action; any other page is ignored.
        when (page) {
            PAGE_NUTRITION -> NutritionSettingsDialog().show(supportFragmentManager, "NutritionSettings")
        }
    }

    override fun onToolbarPremiumClick() {
        toPremium()
    }

    // notification analytics
    private fun logNotificationOpen() {
        // A missing extra is null and matches neither value, so nothing is logged.
        val extra = intent.getStringExtra(getString(R.string.extraKey_notificationAnalytics))
        if (extra == getString(R.string.extraValue_notificationNutrition))
            notificationAnalytics.notificationNutritionOpen()
        else if (extra == getString(R.string.extraValue_notificationWorkout))
            notificationAnalytics.notificationWorkoutOpen()
    }


    // 10s Timer for onboarding launch
    private fun launchOnboarding() {

        val startTime = System.currentTimeMillis()
        val timer = Timer()

        val timerTask = object : TimerTask() {
            override fun run() {
                Timber.e("A/B Test Onboarding did not launch in 10 seconds")
            }
        }

        // After 10000 ms the task only logs, on the Timer's own background thread; it does not
        // launch anything.
        timer.schedule(timerTask, 10000)


        binding.viewModel?.mRemoteConfigRepository?.experimentVariant?.observe(this) {

            val experimentVariant: String? =
                Hawk.get(getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant")

            // set CP as limit to profile
            binding.viewModel?.setCpLimitToProfile()

            when (experimentVariant) {
                "c-variant",
                "d-variant" -> {
                    binding.viewModel?.syncDone?.observe(this) {
                        timer.cancel()
                        setupRedirect()
                    }
                }
                else -> {
                    timer.cancel()
                    setupRedirect()
                }
            }

            // Logs the milliseconds from this method's start to the current emission.
            Timber.e("launchOnboarding: ${System.currentTimeMillis() - startTime}")
        }

    }


}
