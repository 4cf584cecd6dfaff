/*
 * Drives one workout screen by reacting to an activity-scoped WorkoutViewModel and running a
 * single CountDownTimer whose ticks write the remaining time back into the view model's
 * timerDuration. The timerDuration observer turns those ticks into spoken counts, beeps and "time
 * left" messages, and the timer's onFinish moves the view model on according to timerType. The
 * view model then publishes a new currentExercise (an exercise or a rest length as a Long), and
 * the currentExercise observer starts the next timer. Alongside this, the fragment keeps a muted
 * ExoPlayer video, a three-page swipe pager for next and back, a sound-mode menu and native ads in
 * step with the same state.
 */
package com.soldeto.workout

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.TutorialUtil
import com.soldeto.core.util.analytics.AnalyticsWorkoutUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.workout.alternative.WorkoutAlternativeDialog
import com.soldeto.workout.databinding.WorkoutFragBinding
import org.kodein.di.generic.instance
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Implements WorkoutListener so that the layout's click bindings and the swipe pages route into
 * the view model and the timer. The cdTimer, cdAnimation and mediaPlayer fields each hold at most
 * one live object, which is cancelled or released before it is replaced.
 */
class WorkoutFragment : BaseFragment(), WorkoutListener {
    companion object {
        /**
         * Selectors passed to beep(), which picks the short or long sound and decides from the
         * sound mode whether it plays.
         */
        const val BEEP_SHORT = 1
        const val BEEP_LONG = 2
    }

    private val viewModelFactory: WorkoutViewModelFactory by instance()
    private val workoutAnalytics: AnalyticsWorkoutUtil by instance()

    private lateinit var binding: WorkoutFragBinding
    /**
     * Cleared and set only through cancelTimer() and startTimer(), so at most one countdown ticks
     * into the view model at a time.
     */
    private var cdTimer: CountDownTimer? = null
    /**
     * Drives the rest progress bar. It is cancelled together with cdTimer so that the bar stops
     * when the countdown stops.
     */
    private var cdAnimation: ObjectAnimator? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Counts reps exercises and finished get-ready countdowns, and is passed to
     * TutorialUtil.showWorkoutNext each time it grows.
     */
    private var tutorialNextCounter = 0
    /**
     * Stays null for subscribers, so the reload at the end of a rest does nothing for them.
     */
    private var adLoader: AdLoader? = null

    /**
     * Enabled from the start so that system back opens the quit confirmation instead of leaving
     * the screen.
     */
    private val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            quitClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WorkoutFragBinding.inflate(inflater, container, false).apply {
            // The view model is scoped to the activity, so the timer type, remaining time and
            // current exercise outlive a recreated fragment view.
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(WorkoutViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
            listener = this@WorkoutFragment
        }

        // Observers must be attached before the timer below starts, because its ticks are only
        // turned into sound through the timerDuration observer.
        setupEvents()

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)

        // Marks the workout as running before the timer starts, so the toolbar shows the pause
        // icon.
        binding.viewModel!!.isPause().value = false
        // No type is passed, so this reuses the stored timerType and returns at once when none is
        // stored. A 6000 ms value that differs from the stored duration is stored as 7000 and
        // counted down from 6000.
        startTimer(duration = 6 * 1000)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so the adapters, menu, swipe pager and ads are set up on a
        // binding whose view model is already attached.
        setupAdapter()
        setupAppBar()
        setupSwipe()
        setupAds()

        binding.toolbar.insetPadding(top = true)
        binding.root.insetPadding(bottom = true)
        binding.flCircuitRoundDescription.insetMargin(bottom = true)
    }

    /**
     * The screen stays on while the workout is visible. Above API level M the player is created
     * here and released in onStop, so the video survives onPause.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // At API level M and below, the player is only created here. The null check also covers a
        // player released while the fragment stayed started.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || binding.playerView.player == null) {
            initializePlayer()
        }
    }

    /**
     * Every pause of the lifecycle also pauses the workout: the timer, speech and beeps stop, and
     * the stored remaining time is kept for resume().
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }

        pause()
    }

    /**
     * The keep-screen-on flag is cleared before the super call, while the window is still
     * reachable through the activity.
     */
    override fun onStop() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * Leaves timerType and timerDuration in the view model untouched, so resume() can continue
     * from the last value that was ticked.
     */
    fun pause() {
        binding.viewModel!!.isPause().value = true
        (requireActivity() as WorkoutActivity).stopTTS()
        cancelTimer()
        clearMediaPlayer()
    }

    /**
     * Restarts from the stored remaining time. Nothing runs when no timer type is stored, as
     * happens while the circuit description waits for its start click.
     */
    fun resume() {
        binding.viewModel!!.isPause().value = false
        resumeTimer()
    }

    private fun setupAdapter() {
        binding.list.adapter = WorkoutAdapter(requireContext())
        binding.circuitList.adapter = WorkoutAdapterCircuit(requireContext())
    }

    /**
     * Returns true only when a new player was built. An existing player is kept as it is, so
     * repeated lifecycle calls do not rebuild it.
     */
    private fun initializePlayer(): Boolean {
        if (binding.playerView.player == null) {
            val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
            val trackSelector = DefaultTrackSelector(requireContext())

            binding.playerView.player = SimpleExoPlayer.Builder(requireContext())
                    .setTrackSelector(trackSelector)
                    .setBandwidthMeter(bandwidthMeter)
                    .build()

            binding.playerView.useController = false

            // the workout videos are played without sound
            var trackGroupPosition = -1
            // Scans the renderers for the first audio renderer, so its index can be disabled in
            // the track selector below.
            for (i in 0 until binding.playerView.player!!.rendererCount) {
                if (binding.playerView.player!!.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                    trackGroupPosition = i
                    break
                }
            }

            trackSelector.setParameters(
                    DefaultTrackSelector.ParametersBuilder(requireContext())
                            .setRendererDisabled(trackGroupPosition, true)
            )

            // Loads the video for whatever the current item is at the moment the player is
            // created, because the exercise may have changed while the player was released.
            bindWorkoutVideo(binding.playerView, binding.viewModel!!.currentExercise.value)
            return true
        }

        return false
    }

    /**
     * Releasing also clears playerView.player, and that null is what initializePlayer and onResume
     * check.
     */
    private fun releasePlayer() {
        if (binding.playerView.player != null) {
            binding.playerView.player!!.release()
            binding.playerView.player = null
        }
    }

    private fun setupAppBar() {
        binding.toolbar.inflateMenu(R.menu.workout_menu)
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.sound) {
                // sound modes: 1 voice, 2 beeps, 3 mute
                when (binding.viewModel!!.soundMode.value!!) {
                    1 -> {
                        (requireActivity() as WorkoutActivity).stopTTS()
                        binding.viewModel!!.setSoundMode(2)
                    }
                    2 -> {
                        clearMediaPlayer()
                        binding.viewModel!!.setSoundMode(3)
                    }
                    3 -> {
                        binding.viewModel!!.setSoundMode(1)
                    }
                }
            }

            true
        }
        // The navigation icon acts as a play/pause toggle, and the isPause observer swaps its
        // icon.
        binding.toolbar.setNavigationOnClickListener {
            if (binding.viewModel!!.isPause().value!!) {
                resume()
            } else {
                pause()
            }
        }

        // When the bar is fully collapsed, the next-up header replaces the next-exercise preview.
        // In between, the two cross-fade. For example, half collapsed gives percent 0.5, alpha 0.5
        // on both, and an arrow rotation of 90°. A zero scroll range falls into the collapsed
        // branch, so the division is never by zero.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, offset ->
            if (Math.abs(offset) - appBarLayout.totalScrollRange == 0) {
                binding.tvNextExercise.alpha = 0f
                binding.ivNextExercise.alpha = 0f
                binding.ivNextRest.alpha = 0f
                binding.tvNextUp.alpha = 1f
                binding.ivListArrow.rotation = 180f

            } else {
                val percent = abs(offset).toFloat() / appBarLayout.totalScrollRange

                binding.tvNextExercise.alpha = 1 - percent
                binding.ivNextExercise.alpha = 1 - percent
                binding.ivNextRest.alpha = 1 - percent
                binding.tvNextUp.alpha = percent
                binding.ivListArrow.rotation = 180 * percent
            }
        }
    }

    private fun setupEvents() {
        // A WorkoutExercise and a Long rest length arrive through the same LiveData. The branch
        // order matters: the first-circuit case has to be tested before the general reps/circuit
        // case, or a circuit's opening would never show its description.
        binding.viewModel!!.currentExercise.observe(viewLifecycleOwner) {
            // Hides the modification label left over from a previous alternative switch.
            binding.playerOverlay.alpha = 0f

            when (it) {
                is WorkoutExercise -> {
                    when {
                        it.exerciseDetails.type == "time" -> {
                            eventExerciseAnalytics(it)

                            // Any earlier timer is stopped before the 5 s type-2 get-ready
                            // countdown. Its onFinish starts the exercise's own type-3 countdown.
                            cancelTimer()

                            val currentExerciseTime = String.format(
                                    getString(R.string.workout_speak_nextExerciseTimer),
                                    it.exercise.name!!,
                                    speakTime(TimeUnit.MILLISECONDS.toSeconds(it.exerciseDetails.duration!!))
                            )

                            speak(getString(R.string.workout_speak_getReady) + ", $currentExerciseTime")
                            startTimer(type = 2, duration = 5000)
                            showAlternativeTutorial()
                        }
                        // first exercise of the first round
                        binding.viewModel!!.roundPosition.value == 0 && binding.viewModel!!.circuitCycles.value == 0 && it.exerciseDetails.type == "circuit" -> {
                            // Opens a circuit without starting a timer. timerType is set to null
                            // and the circuit length (behavior) is stored as the duration, so the
                            // count waits for startCircuitClick and resumeTimer does nothing until
                            // then.
                            eventCircuitAnalytics()
                            eventExerciseAnalytics(it)

                            cancelTimer()
                            binding.viewModel!!.circuitDescription.value = true
                            binding.viewModel!!.circuitCycles.value = 1
                            binding.viewModel!!.timerType.value = null
                            binding.viewModel!!.timerDuration.value = it.exerciseDetails.behavior!!.toLong()

                            speak(getString(R.string.workout_speak_circuitRound))
                        }
                        // reps exercise, or a circuit exercise after the round has started
                        it.exerciseDetails.type == "reps" || it.exerciseDetails.type == "circuit" -> {
                            // Only reps exercises stop the timer. A later circuit exercise leaves
                            // the running type-4 circuit countdown alone and is only announced.
                            eventExerciseAnalytics(it)

                            if (it.exerciseDetails.type == "reps") {
                                cancelTimer()
                                setupProgressBar()

                                tutorialNextCounter++
                                with(TutorialUtil) { binding.vpSwipe.showWorkoutNext(tutorialNextCounter) }
                                showAlternativeTutorial()
                            }

                            val currentExercise = String.format(
                                    getString(R.string.workout_speak_nextExerciseReps),
                                    it.exercise.name!!,
                                    String.format(getString(R.string.workout_speak_reps), it.exerciseDetails.duration!!)
                            )

                            speak(currentExercise)
                        }
                    }
                }
                is Long -> {
                    // A Long is a rest length in milliseconds. It is announced and counted down as
                    // a type-5 timer, and that type also switches setupProgressBar to the rest
                    // layout.
                    speak(String.format(getString(R.string.workout_speak_rest), speakTime(TimeUnit.MILLISECONDS.toSeconds(it))))
                    startTimer(type = 5, duration = it)
                }
            }
        }

        // Receives one value per second from the countdown, plus the values written by startTimer
        // and by the circuit setup. A null value, set when a type-1 timer ends, is ignored.
        binding.viewModel!!.timerDuration.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            val seconds = TimeUnit.MILLISECONDS.toSeconds(it)

            // Type 2 (get ready) has no case here, so it makes no countdown sounds. Type 1 speaks
            // 5…1 with short beeps and says "go" at zero. Types 3, 4 and 5 beep the last five
            // seconds.
            when (binding.viewModel!!.timerType.value) {
                1 -> {
                    when (seconds) {
                        in 1..5 -> {
                            beep(BEEP_SHORT)
                            speak("${seconds}")
                        }
                        0L -> {
                            speak(getString(R.string.workout_speak_go))
                            beep(BEEP_LONG)
                        }
                    }
                }

                // Time-left messages fall every 15 s up to a minute and every 30 s beyond it. For
                // a 45 s rest the observer sees 46 and then 45, which matches the full length and
                // is skipped; 30 and 15 are announced. A 120 s exercise announces at 90 and 60.
                3, 5, 4 -> {
                    when (seconds) {
                        in 1..5 -> {
                            beep(BEEP_SHORT)
                            speak(seconds.toString())
                        }
                        0L -> {
                            beep(BEEP_LONG)
                        }
                        else -> {
                            if (seconds > 0 && seconds <= 60 && seconds % 15 == 0L ||
                                    seconds > 60 && seconds % 30 == 0L) {
                                // no "time left" announcement at the very start of the exercise or rest
                                if (!((binding.viewModel!!.currentExercise.value is WorkoutExercise && TimeUnit.MILLISECONDS.toSeconds((binding.viewModel!!.currentExercise.value as WorkoutExercise).exerciseDetails.duration!!) != seconds) ||
                                        (binding.viewModel!!.currentExercise.value is Long && TimeUnit.MILLISECONDS.toSeconds(binding.viewModel!!.currentExercise.value as Long) != seconds))) {
                                    // Returns without speaking when the current item is neither an
                                    // exercise nor a Long, or when the seconds equal its full
                                    // length.
                                    return@observe
                                }

                                speak(String.format(getString(R.string.workout_speak_left), speakTime(seconds)))
                            }
                        }
                    }
                }
            }
        }

        // Stepping back inside a circuit stops the countdown and its animation.
        binding.viewModel!!.circuitBackEvent.observe(viewLifecycleOwner) {
            cancelTimer()
        }

        binding.viewModel!!.isPause().observe(viewLifecycleOwner) {
            binding.toolbar.setNavigationIcon(if (it) R.drawable.ic_play_arrow else R.drawable.ic_pause)
        }

        // The view model can request an advance, which takes the same path as a tap or swipe on
        // next.
        binding.viewModel!!.nextEvent.observe(viewLifecycleOwner) {
            nextClick()
        }

        binding.viewModel!!.soundMode.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.sound).icon = when (it) {
                1 -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_voice)
                2 -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_vol_unmute)
                else -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_vol_mute)
            }
        }

        // Navigates only while this fragment is the current destination, so a repeated completion
        // event cannot trigger a second navigation.
        binding.viewModel!!.workoutCompletedEvent.observe(viewLifecycleOwner) {
            if (findNavController().currentDestination?.id == R.id.frag_workout) {
                findNavController().navigate(R.id.action_completed)
            }
        }

        // Switching to an easier (0) or harder (2) variant, or back to the default, reloads the
        // video and shows a label. The label starts at 80% opacity and fades to zero over 500 ms
        // after 3 s.
        binding.viewModel!!.alternative1Event.observe(viewLifecycleOwner) {
            bindWorkoutVideo(binding.playerView, binding.viewModel!!.currentExercise.value)
            binding.viewModel!!.alternative2Event.call()
            binding.playerOverlay.text = when (it) {
                0 -> getString(R.string.workout_easierModification)
                2 -> getString(R.string.workout_harderModification)
                else -> getString(R.string.workout_defaultExercise)
            }

            binding.playerOverlay.alpha = .80f
            Handler().postDelayed({ ObjectAnimator.ofFloat(binding.playerOverlay, "alpha", binding.playerOverlay.alpha, 0f).setDuration(500).start() }, 3000)
        }
    }

    /**
     * Page 1 is the resting centre. Swiping to page 2 means next and swiping to page 0 means back,
     * and either action snaps the pager back to page 1.
     */
    private fun setupSwipe() {
        binding.vpSwipe.adapter = WorkoutAdapterSwipe(this)
        binding.vpSwipe.setCurrentItem(1, false)
        binding.vpSwipe.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The background colour and hint shown depend on the direction of the drag: accent
                // with the next hint, rest colour with the back hint.
                if (position == 1 && positionOffsetPixels > 0) {
                    binding.flSwipeBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                    binding.llSwipeNext.visibility = View.VISIBLE
                    binding.llSwipeBack.visibility = View.GONE
                } else if (position == 0 && positionOffsetPixels > 0) {
                    binding.flSwipeBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.rest))
                    binding.llSwipeBack.visibility = View.VISIBLE
                    binding.llSwipeNext.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(_state: Int) {
                // Acts only once the scroll settles on an edge page. The pager is made invisible,
                // then faded back in over 250 ms after the action, so the jump back to page 1 is
                // not seen.
                if (binding.vpSwipe.currentItem != 1 && _state == ViewPager2.SCROLL_STATE_IDLE) {
                    binding.vpSwipe.alpha = 0f
                    if (binding.vpSwipe.currentItem == 0) {
                        TutorialUtil.setWorkoutNext()
                        backClick()
                    } else if (binding.vpSwipe.currentItem == 2) {
                        TutorialUtil.setWorkoutNext()
                        nextClick()
                    }

                    ObjectAnimator.ofFloat(binding.vpSwipe, "alpha", 0f, 1f).apply {
                        duration = 250
                        interpolator = DecelerateInterpolator()
                    }.start()

                    binding.vpSwipe.setCurrentItem(1, false)
                }
            }
        })
    }

    // -1 keeps the timer type or duration already stored in the view model
    private fun startTimer(type: Int = -1, duration: Long = -1) {
        // A type of -1 reuses the stored type, and the call returns when nothing is stored,
        // leaving the current countdown running. The duration check below works the same way.
        if (type == -1 && binding.viewModel!!.timerType.value == null) {
            return
        }

        if (duration == -1L && binding.viewModel!!.timerDuration.value == null) {
            return
        }

        // Stops any previous countdown and rest animation before the stored values change, so two
        // timers never write timerDuration at once.
        cancelTimer()

        if (type != -1) {
            binding.viewModel!!.timerType.value = type
        }

        // The comparison is with the stored value. resumeTimer and startCircuitClick pass the
        // stored value itself, so they are not padded. add15Click passes stored + 15000, so that
        // value is padded.
        val padded = binding.viewModel!!.timerDuration.value != duration
        if (padded) {
            binding.viewModel!!.timerDuration.value = duration + 1000
        }

        // Type 1 keeps the progress layout as it is. Every other type refreshes it from the
        // duration just stored.
        if (binding.viewModel!!.timerType.value != 1) {
            setupProgressBar()
        }

        // A new duration is stored one second longer and the countdown runs for the stored value
        // minus that second. For example, startTimer(duration = 6000) stores 7000 and counts down
        // 6000 ms, so the observer first sees 6 s. An unpadded stored value is counted down as is.
        cdTimer = object : CountDownTimer(binding.viewModel!!.timerDuration.value!! - (if (padded) 1000 else 0), 500) {
            // Ticks arrive every 500 ms, but the view model is written only when the whole-second
            // part changes. The observer therefore fires about once per second; for example, 5600
            // and then 5100 both mean 5 s, so only the first is written.
            override fun onTick(millisUntilFinished: Long) {
                if (binding.viewModel!!.timerDuration.value == null || millisUntilFinished / 1000 != binding.viewModel!!.timerDuration.value!! / 1000) {
                    binding.viewModel!!.timerDuration.value = millisUntilFinished
                }
            }

            // Ends the countdown according to its type: 1 moves to the next exercise, 2 starts the
            // exercise's timed count, 3 and 4 report the end of an exercise or circuit, and 5 ends
            // a rest and requests a new ad.
            override fun onFinish() {
                when (binding.viewModel!!.timerType.value) {
                    1 -> {
                        binding.viewModel!!.timerType.value = null
                        binding.viewModel!!.timerDuration.value = null
                        binding.viewModel!!.setCurrentNextExercise()
                    }
                    2 -> {
                        // The get-ready phase hands over to a type-3 countdown of the exercise's
                        // own length, which the 1000 ms padding rule stores one second longer.
                        startTimer(3, (binding.viewModel!!.currentExercise.value!! as WorkoutExercise).exerciseDetails.duration!!)

                        tutorialNextCounter += 1
                        with(TutorialUtil) { binding.vpSwipe.showWorkoutNext(tutorialNextCounter) }
                    }
                    3 -> {
                        binding.viewModel!!.timerExerciseFinished()
                    }
                    4 -> {
                        binding.viewModel!!.circuitFinished()
                    }
                    5 -> {
                        adLoader?.loadAd(AdRequest.Builder().build())
                        binding.viewModel!!.timerExerciseFinished()
                        // Refreshes the layout for the type left in place after the rest,
                        // switching away from the rest view when it is no longer 5.
                        setupProgressBar()
                    }
                }
            }
        }
        cdTimer?.start()
    }

    /**
     * Passes the stored remaining time unchanged, so no padding is added. For example, a pause at
     * 12000 resumes counting down 12000.
     */
    private fun resumeTimer() {
        if (binding.viewModel!!.timerType.value != null) {
            startTimer(binding.viewModel!!.timerType.value!!, binding.viewModel!!.timerDuration.value!!)
        }
    }

    /**
     * Also fires clearAnimationEvent, so view-model listeners drop their countdown animations
     * together with the timer.
     */
    private fun cancelTimer() {
        cdTimer?.cancel()
        cdTimer = null

        cdAnimation?.cancel()
        cdAnimation = null

        binding.viewModel!!.clearAnimationEvent.call()
    }

    /**
     * Stops and releases the current beep, so makeBeep never holds two players at once.
     */
    private fun clearMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Type 5 shows the rest layout, hides the swipe area and blocks swiping. Every other type
     * shows the swipe area and allows swiping again.
     */
    private fun setupProgressBar() {
        when (binding.viewModel!!.timerType.value) {
            5 -> {
                binding.clRest.visibility = View.VISIBLE
                binding.flSwipeBackground.visibility = View.GONE
                binding.vpSwipe.isUserInputEnabled = false

                // The bar is scaled in tenths of a millisecond count from the full rest length,
                // which is read from currentExercise. That is why this branch assumes the current
                // item is a Long.
                binding.progressBarRest.max = ((binding.viewModel!!.currentExercise.value as Long) / 10).toInt()

                // Starts from the part already elapsed. For example, a 30000 ms rest with 20000 ms
                // stored left gives max 3000 and progress 1000, and the bar animates linearly to
                // 3000 over 20 s.
                binding.progressBarRest.progress = binding.progressBarRest.max - (binding.viewModel!!.timerDuration.value!! / 10).toInt()

                cdAnimation = ObjectAnimator.ofInt(binding.progressBarRest, "progress", binding.progressBarRest.progress, binding.progressBarRest.max)
                cdAnimation?.duration = binding.viewModel!!.timerDuration.value!!
                cdAnimation?.interpolator = LinearInterpolator()
                cdAnimation?.start()
            }
            else -> {
                binding.clRest.visibility = View.GONE
                binding.flSwipeBackground.visibility = View.VISIBLE
                binding.vpSwipe.isUserInputEnabled = true
            }
        }

        binding.viewModel!!.setupProgressBarEvent.call()
    }

    /**
     * A 180° arrow, set by the offset listener, means the bar is collapsed, so the tap expands it.
     * Otherwise it collapses. Both cases first scroll the list to the top.
     */
    override fun expandCollapseListClick() {
        if (binding.ivListArrow.rotation == 180f) {
            binding.list.scrollToPosition(0)
            binding.appBar.setExpanded(true)
        } else {
            binding.list.scrollToPosition(0)
            binding.appBar.setExpanded(false)
        }
    }

    /**
     * Rest (5), timed exercise (3) and get-ready (2) timers are reported as cancelled before
     * advancing. Types 1 and 4 are not.
     */
    override fun nextClick() {
        (requireActivity() as WorkoutActivity).stopTTS()

        if (binding.viewModel!!.timerType.value == 5 ||
                binding.viewModel!!.timerType.value == 3 ||
                binding.viewModel!!.timerType.value == 2) {
            binding.viewModel!!.timerCanceled()
        }
        binding.viewModel!!.next()
    }

    /**
     * Does nothing on the first exercise. Otherwise it stops speech, cancels the same timer types
     * as nextClick, steps back and scrolls the list to the top.
     */
    override fun backClick() {
        if (!binding.viewModel!!.isFirstExercise()) {
            (requireActivity() as WorkoutActivity).stopTTS()

            if (binding.viewModel!!.timerType.value == 5 ||
                    binding.viewModel!!.timerType.value == 3 ||
                    binding.viewModel!!.timerType.value == 2) {
                binding.viewModel!!.timerCanceled()
            }
            binding.viewModel!!.back()
            binding.list.smoothScrollToPosition(0)
        }
    }

    /**
     * Only acts while the circuit description set up by the currentExercise observer is showing,
     * so a second tap cannot restart the circuit.
     */
    override fun startCircuitClick() {
        if (binding.viewModel!!.circuitDescription.value!!) {
            binding.viewModel!!.circuitDescription.value = false

            speak(String.format(getString(R.string.workout_speak_nextExerciseReps),
                    (binding.viewModel!!.currentExercise.value as WorkoutExercise).exercise.name!!,
                    String.format(getString(R.string.workout_speak_reps), (binding.viewModel!!.currentExercise.value as WorkoutExercise).exerciseDetails.duration!!)))

            // Passes the circuit length stored earlier, which equals the stored value, so it is
            // counted down without padding.
            startTimer(4, binding.viewModel!!.timerDuration.value!!)
        }
    }

    /**
     * Ends the rest at once through the same view-model call as a finished type-5 timer.
     */
    override fun restSkipClick() {
        (requireActivity() as WorkoutActivity).stopTTS()
        binding.viewModel!!.timerExerciseFinished()
    }

    /**
     * Adds 15 s to the remaining time of the current type. Because the new value differs from the
     * stored one, it is padded: 20000 stored becomes 36000 stored and a 35000 ms countdown.
     */
    override fun add15Click() {
        startTimer(binding.viewModel!!.timerType.value!!, binding.viewModel!!.timerDuration.value!! + 15000)
    }

    /**
     * With 20 s or more left, 15 s is removed. For example, 25000 becomes a 10000 ms countdown.
     * With less left, a rest or circuit is finished outright, and other types are left unchanged.
     */
    override fun remove15Click() {
        try {
            if (binding.viewModel!!.timerDuration.value!! >= 20 * 1000) {
                startTimer(binding.viewModel!!.timerType.value!!, binding.viewModel!!.timerDuration.value!! - 15000)
            } else {
                if (binding.viewModel!!.timerType.value == 5) {
                    (requireActivity() as WorkoutActivity).stopTTS()
                    binding.viewModel!!.timerExerciseFinished()
                } else if (binding.viewModel!!.timerType.value == 4) {
                    (requireActivity() as WorkoutActivity).stopTTS()
                    binding.viewModel!!.circuitFinished()
                }
            }
        } catch (e: Throwable) {
            // Any exception from the block above, including those from the !! reads, is recorded
            // to Crashlytics and the workout continues.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Stops speech before handing the warm-up skip to the view model.
     */
    override fun skipWarmUp() {
        (requireActivity() as WorkoutActivity).stopTTS()
        binding.viewModel!!.skipWarmUp()
    }

    override fun resumeClick() {
        resume()
    }

    /**
     * Confirming reports the cancel to analytics, disables this callback, and then repeats the
     * back press so it reaches the default handling instead of this dialog again.
     */
    override fun quitClick() {
        DialogUtil.areYouSure(requireContext(), R.string.workout_quit,
                R.string.workout_quitDescription, object : DialogUtil.Callback {
            override fun onPositive() {
                workoutAnalytics.workoutCancel(getAnalyticsDuration(), binding.viewModel!!.analyticsBundle)
                onBackPressed.isEnabled = false
                requireActivity().onBackPressed()
            }
        })
    }

    /**
     * Up to 60 s gives a seconds phrase. Longer times give a minute or minutes phrase plus any
     * leftover seconds. For example, 90 gives one minute and 30 seconds, and 120 gives two minutes
     * with no seconds part.
     */
    private fun speakTime(time: Long): String {
        var speak = ""

        if (time <= 60) {
            speak += String.format(getString(R.string.workout_speak_seconds), time.toString())
        } else {
            val minutes = TimeUnit.SECONDS.toMinutes(time)
            // Leftover seconds are the total minus whole minutes converted back to seconds. For
            // 150 this is 150 − 120 = 30.
            val seconds = TimeUnit.SECONDS.toSeconds(time) - java.util.concurrent.TimeUnit.MINUTES.toSeconds(java.util.concurrent.TimeUnit.SECONDS.toMinutes(time))

            if (minutes == 1L) {
                speak += getString(R.string.workout_speak_minute)
            } else {
                speak += String.format(getString(R.string.workout_speak_minutes), minutes)
            }

            if (seconds != 0L) {
                speak += String.format(getString(R.string.workout_speak_seconds), seconds)
            }
        }

        return speak
    }

    /**
     * Speech plays only in voice mode (1).
     */
    private fun speak(text: String) {
        if (binding.viewModel!!.soundMode.value == 1) {
            (requireActivity() as WorkoutActivity).speakTTS(text)
        }
    }

    /**
     * Mute (3) silences both beeps. Short beeps play only in beep mode (2), and long beeps play in
     * both voice and beep modes, so voice mode speaks the numbers and still marks zero.
     */
    private fun beep(duration: Int) {
        if (binding.viewModel!!.soundMode.value == 3) {
            return
        }

        when (duration) {
            BEEP_SHORT -> {
                if (binding.viewModel!!.soundMode.value == 2) {
                    makeBeep(R.raw.beep_short)
                }
            }
            BEEP_LONG -> {
                if (binding.viewModel!!.soundMode.value == 2 ||
                        binding.viewModel!!.soundMode.value == 1) {
                    makeBeep(R.raw.beep_long)
                }
            }
        }
    }

    /**
     * Replaces any beep still playing with the new sound resource.
     */
    private fun makeBeep(res: Int) {
        clearMediaPlayer()

        mediaPlayer = MediaPlayer.create(requireContext(), res)
        mediaPlayer?.start()
    }

    /**
     * Stops the countdown while the alternatives dialog is open and resumes from the stored time
     * when it closes. The dialog is shown only while the fragment is attached.
     */
    override fun alternativeClick() {
        cancelTimer()

        if (isAdded) {
            WorkoutAlternativeDialog().apply {
                setDismissListener { resume() }
            }.show(childFragmentManager, "alternative")
        }
    }

    /**
     * Shows the alternatives tutorial only when the current item is an exercise that has
     * modifications.
     */
    private fun showAlternativeTutorial() {
        if (binding.viewModel!!.currentExercise.value is WorkoutExercise &&
                (binding.viewModel!!.currentExercise.value as WorkoutExercise).hasModifications()) {
            TutorialUtil.showWorkoutAlternative(requireActivity(), binding.ivAlternative)
        }
    }

    /**
     * Non-subscribers get a native-ad loader. The ad is requested once here and again at the end
     * of each rest. Subscribers get no loader, and the ad view is hidden.
     */
    private fun setupAds() {
        if (!binding.viewModel!!.isSubscribed()) {
            adLoader = AdLoader.Builder(requireContext(), getString(R.string.adMob_adUnit_restWorkout))
                    .forUnifiedNativeAd {
                        binding.nativeAd.setNativeAd(it)
                    }
                    .build()

            adLoader?.loadAd(AdRequest.Builder().build())
        } else {
            binding.nativeAd.visibility = View.GONE
        }
    }

    /**
     * Round and round position are sent one-based. For example, round 0 is sent as 1, and round
     * position 4 becomes 4 / 2 + 1 = 3. A missing view-model value is sent as null.
     */
    private fun eventExerciseAnalytics(workoutExercise: WorkoutExercise) {
        workoutAnalytics.workoutExercise(
                binding.viewModel?.round?.value?.plus(1),
                binding.viewModel?.roundPosition?.value?.div(2)?.plus(1),
                workoutExercise.exercise.id,
                workoutExercise.exerciseDetails.type,
                binding.viewModel?.analyticsBundle)
    }

    /**
     * Reports the start of a circuit with its one-based round.
     */
    private fun eventCircuitAnalytics() {
        workoutAnalytics.workoutCircuit(
                binding.viewModel?.round?.value?.plus(1),
                binding.viewModel?.analyticsBundle
        )
    }
}
