/*
 * Hosts the onboarding flow: it picks a navigation graph from the "type" intent extra, plays a
 * muted, looping background video behind it, and can fade out a splash logo on launch. The view
 * model's type LiveData drives the player, releasing it for the message type and building it for
 * any other. Player lifetime also depends on SDK level: above 23 it lives from onStart to onStop,
 * at 23 and below from onResume to onPause. initializePlayer returns early when a player already
 * exists, so the overlapping lifecycle and observer calls never stack a second player unless
 * forced.
 */
package com.soldeto.onboarding_old

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.util.Util
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.onboarding_old.databinding.OnboardingOldActBinding
import java.io.IOException
import org.kodein.di.generic.instance

class OnboardingActivityOld : BaseActivity() {

    /**
     * Resolved from the Kodein container and handed to the viewModels delegate, so the factory
     * must be bound before the view model is first read.
     */
    private val viewModelFactory: OnboardingViewOldModelFactory by instance()
    private val viewModel: OnboardingOldViewModel by viewModels { viewModelFactory }
    private lateinit var binding: OnboardingOldActBinding

    /**
     * EXTRA_SPLASH is the boolean extra read by setupSplashScreen; the TYPE values are compared
     * against both the "type" intent extra and the view model's type.
     */
    companion object {
        const val EXTRA_SPLASH = "splash"
        const val TYPE_TRAINING = "training"
        const val TYPE_NUTRITION = "nutrition"
        const val TYPE_MESSAGE = "message"
        const val TYPE_START = "start"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        // Keeps the screen awake while the video plays; onStop clears the flag and onStart adds it
        // again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_old_act)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        setupInsets(binding.root)
        setupSplashScreen()

        // LiveData delivers only once the activity is at least started. A repeated non-message
        // value does nothing because initializePlayer sees the existing player and returns false.
        binding.viewModel!!.type.observe(this) { type ->
            if (type == TYPE_MESSAGE) {
                releasePlayer()
            } else {
                initializePlayer()
            }
        }

        hideNavigationBar(binding.root)

        val appIdentifier = getString(R.string.appIdentifier)

        // A null or unknown extra falls to the else branch and marks this as the onboarding start;
        // for example "nutrition" sets isOnboardingStart to false and inflates a nutrition graph.
        findNavController(R.id.navHostFrag).graph = when (intent?.getStringExtra("type")) {
            TYPE_TRAINING -> {
                viewModel.isOnboardingStart.value = false
                // These two app identifiers get the mma variants of the training and nutrition
                // graphs.
                if (appIdentifier == "spartan.system" || appIdentifier == "spartan.woman") {
                    findNavController(R.id.navHostFrag).navInflater.inflate(R.navigation.onboarding_training_mma_nav)
                } else {
                    findNavController(R.id.navHostFrag).navInflater.inflate(R.navigation.onboarding_training_nav)
                }
            }
            TYPE_NUTRITION -> {
                viewModel.isOnboardingStart.value = false
                if (appIdentifier == "spartan.system" || appIdentifier == "spartan.woman") {
                    findNavController(R.id.navHostFrag).navInflater.inflate(R.navigation.onboarding_nutrition_mma_nav)
                } else {
                    findNavController(R.id.navHostFrag).navInflater.inflate(R.navigation.onboarding_nutrition_nav)
                }
            }
            else -> {
                viewModel.isOnboardingStart.value = true
                if (appIdentifier == "spartan.system") {
                    findNavController(R.id.navHostFrag).navInflater.inflate(R.navigation.onboarding_old_nav)
                } else {
                    findNavController(R.id.navHostFrag).navInflater.inflate(R.navigation.onboarding_old_nav)
                }
            }
        }
    }

    /**
     * Reapplies hideNavigationBar each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            hideNavigationBar(binding.root)
    }

    public override fun onStart() {
        super.onStart()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The SDK check is paired with the one in onStop, so on these versions create and release
        // happen in the start/stop callbacks.
        if (Util.SDK_INT > 23) {
            initializePlayer()
            binding.playerView?.onResume()
        }
    }

    public override fun onResume() {
        super.onResume()
        // On newer SDKs with a live player nothing happens here; in every other case
        // initializePlayer runs and itself skips work if a player is already set.
        if (Util.SDK_INT > 23 && binding.playerView.player != null) {
        } else {
            initializePlayer()
            binding.playerView?.onResume()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Mirror of onResume for SDK 23 and below, so the player is released whenever the activity
        // leaves the foreground.
        if (Util.SDK_INT <= 23) {
            binding.playerView?.onPause()
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Util.SDK_INT > 23) {
            binding.playerView?.onPause()
            releasePlayer()
        }
    }

    /**
     * Returns true only when a new player was built; false when one already exists and force is
     * false, or when the current type is message. A null type counts as not message.
     */
    private fun initializePlayer(force: Boolean = false): Boolean {
        if (binding.playerView.player != null && !force)
            return false

        if (binding.viewModel!!.type.value != TYPE_MESSAGE) {
            binding.playerView?.let {
                it.useController = false

                it.player = SimpleExoPlayer.Builder(this)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(this))
                    .build()

                val videoAsset: Uri?

                if (intent?.getStringExtra("type") == TYPE_NUTRITION)
                    // Nutrition onboarding streams a remote video; all other types use the bundled
                    // asset.
                    videoAsset =
                        Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video_messages%2Fonboarding%2Fnutrition.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                else {
                    // Use the bundled video only if the asset can be opened
                    var uri: Uri? = null
                    try {
                        // Opening and closing the asset only checks that it exists. On IOException
                        // the URI stays null and no media item is added to the player.
                        resources.assets.open("onboarding/onboarding.mp4").close()
                        uri = Uri.parse("file:///android_asset/" + "onboarding/onboarding.mp4")
                    } catch (exception: IOException) {
                    }
                    videoAsset = uri
                }

                // The item is added only when a URI was found; otherwise the player is still
                // prepared and started with an empty playlist.
                val mediaItem = MediaItem.Builder()
                    .setUri(videoAsset)
                    .build()

                if (videoAsset != null)
                    it.player!!.addMediaItems(listOf(mediaItem))
                (it.player!! as SimpleExoPlayer).volume = 0f
                it.player!!.repeatMode = Player.REPEAT_MODE_ONE
                it.player!!.prepare()
                it.player!!.play()
            }
            return true
        }
        return false
    }

    private fun releasePlayer() {
        binding.playerView?.let {
            if (it.player != null) {
                it.player!!.release()
                it.player = null
            }
        }
    }

    /**
     * Shows and animates the splash overlay only when EXTRA_SPLASH is true; otherwise it is hidden
     * at once.
     */
    private fun setupSplashScreen() {
        val isSplash = intent.getBooleanExtra(EXTRA_SPLASH, false)

        if (isSplash) {
            val scaleDownY =
                ObjectAnimator.ofFloat(binding.splash.logo, "scaleY", 1f, 0f)
            scaleDownY.interpolator = AccelerateInterpolator()

            val scaleDownX =
                ObjectAnimator.ofFloat(binding.splash.logo, "scaleX", 1f, 0f)
            scaleDownX.interpolator = AccelerateInterpolator()

            val alpha =
                ObjectAnimator.ofFloat(binding.splash.root, "alpha", 1f, 0f)
            alpha.interpolator = AccelerateInterpolator()

            val animatorSet = AnimatorSet()
            // All three animators run at once with their default duration: the logo shrinks from 1
            // to 0 on both axes while the whole overlay fades out. The overlay stays in the layout
            // afterwards at alpha 0.
            animatorSet.playTogether(
                scaleDownX,
                scaleDownY,
                alpha
            )

            // post defers the background change and animation until the logo has been laid out.
            binding.splash.logo.post {
                window.decorView.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.background
                    )
                )
                animatorSet.start()
            }
        } else {
            window.decorView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background
                )
            )
            // GONE removes the overlay from layout entirely, unlike the splash path, which only
            // makes it transparent.
            binding.splash.root.visibility = View.GONE
        }
    }

}
