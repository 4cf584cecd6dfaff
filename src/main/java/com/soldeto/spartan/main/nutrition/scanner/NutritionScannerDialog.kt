/*
 * A bottom-sheet dialog that gets a product barcode either from the live back camera or from typed
 * text, and passes it to a search on NutritionScannerViewModel. onCreateView binds the view model,
 * sizes views to the window insets, asks for camera permission and observes the three search
 * events, each of which ends by dismissing the sheet. onResume and a granted permission result
 * open the camera on a HandlerThread and attach a NutritionScannerPreview. Barcodes from
 * onBarcodeDetected and from the keyboard's search action both go through startSearch. The camera
 * and preview fields are written on the camera thread and read on the UI thread; onPause releases
 * them and onDestroy stops the thread.
 */
package com.soldeto.spartan.main.nutrition.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.vision.barcode.Barcode
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.NutritionScannerDialogBinding
import org.kodein.di.generic.instance
import timber.log.Timber

class NutritionScannerDialog: BaseBottomSheetDialogFragment(), NutritionScannerListener,
        NutritionScannerPreview.Callback {

    private val viewModelFactory: ViewModelFactory by instance()

    private lateinit var binding: NutritionScannerDialogBinding

    /**
     * Created on the first setupCamera call and kept for the fragment's lifetime, so onDestroy
     * checks isInitialized before quitting it.
     */
    private lateinit var cameraThread: HandlerThread
    /**
     * Null until Camera.open succeeds on the camera thread, and set back to null in onPause so the
     * next setupCamera opens it again.
     */
    private var camera: Camera? = null
    private var preview: NutritionScannerPreview? = null

    /**
     * Gets the scan outcome just before the dialog dismisses itself.
     */
    var callback: Callback? = null

    //SETUP

    init {
        bgColor = R.color.black
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding = NutritionScannerDialogBinding.inflate(inflater, container, false)
        with(binding) {
            viewModel = obtainViewModel(viewModelFactory, NutritionScannerViewModel::class.java)
            listener = this@NutritionScannerDialog
            lifecycleOwner = viewLifecycleOwner
        }
        // The field has to be set before hasPermission and the listeners below, because they read
        // this.binding and not the local.
        this.binding = binding
        binding.viewModel!!.start()

        // The observer is added in a post, so the status bar is laid out before its height is set
        // to the top inset value.
        binding.statusBar.post {
            insetTop.observe(viewLifecycleOwner, Observer {
                val layoutParams = binding.statusBar.layoutParams
                layoutParams.height = it
                binding.statusBar.layoutParams = layoutParams
            })
        }

        binding.bottomLayout.post {
            insetBottom.observe(viewLifecycleOwner, Observer {
                binding.bottomLayout.applyBottomInset()
            })
        }

        binding.tietBarcode.post {
            binding.tietBarcode.isFocusable = true
            binding.tietBarcode.isFocusableInTouchMode = true
        }

        // If permission is missing this starts the request, and the answer arrives in
        // onRequestPermissionsResult.
        hasPermission()

        binding.viewModel!!.searchSuccessEvent.observe(viewLifecycleOwner, Observer {
            // A null event value skips the callback, but the sheet is still dismissed.
            it?.let { food -> callback?.onScanSuccess(food) }
            dismiss()
        })

        binding.viewModel!!.searchNotFoundEvent.observe(viewLifecycleOwner, Observer {
            callback?.onScanNotFound(it)
            dismiss()
        })

        binding.viewModel!!.searchErrorEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            dismiss()
        })

        // A valid length returns false, so the search action is not consumed. Any other action, or
        // a wrong length such as 5 digits, returns true and the action stops here.
        binding.tietBarcode.setOnEditorActionListener onEditorActionListener@ { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.tietBarcode.text.toString()
                // Accept EAN-8, UPC-A and EAN-13 lengths only
                if (text.length == 8 || text.length == 12 || text.length == 13) {
                    startSearch(text)
                    return@onEditorActionListener false
                } else {
                    Toast.makeText(requireContext(), R.string.nutritionScanner_errorBarcode, Toast.LENGTH_SHORT)
                            .show()
                }
            }

            return@onEditorActionListener true
        }

        return binding.root
    }

    //EXTRAS

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            PERMISSION_CAMERA -> {
                // Only one permission is requested, so only the first result is checked. A denial
                // leaves the permission screen in place.
                if (grantResults.isNotEmpty() && grantResults[0] ==  PackageManager.PERMISSION_GRANTED) {
                    binding.viewModel!!.permission.value = true
                    setupCamera()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also covers coming back from the app settings screen opened by onPermissionClick. A
        // second setupCamera call does no harm, because of the camera null check on the camera
        // thread.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.viewModel!!.permission.value = true
            setupCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // The preview callback is cleared before release so no more frames reach the preview. The
        // views are removed so setupCamera can attach a fresh preview on resume.
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
        preview = null
        binding.cameraPreview.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets tasks already posted to the camera thread finish first.
        if (::cameraThread.isInitialized) cameraThread.quitSafely()
    }

    //HELPERS

    private fun setupCamera() {
        binding.cameraPreview.post {
            // A camera thread is started once and reused, so opening the camera does not block the
            // UI thread.
            if (!::cameraThread.isInitialized) {
                cameraThread = HandlerThread("CAMERA_THREAD_NAME")
                cameraThread.start()
            }
            // Opening the camera runs on the camera thread. If the camera is already open, the
            // task returns at once, so the permission result and onResume cannot open it twice.
            Handler(cameraThread.looper).post {
                if (camera != null) return@post
                // If opening fails, camera stays null, so no preview is built and nothing is
                // attached.
                camera = try {
                    Camera.open()
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

                setCameraDisplayOrientation()

                preview = camera?.let { NutritionScannerPreview(requireContext(), it) }
                preview?.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                preview?.setCallback(this)

                // The preview is built on the camera thread but must be added to the view tree on
                // the UI thread. The container is shown 200 ms after the view is added.
                requireActivity().runOnUiThread {
                    preview?.let {
                        binding.cameraPreview.removeAllViews()
                        binding.cameraPreview.addView(it)
                        binding.cameraPreview.postDelayed({
                            binding.cameraPreview.visibility = View.VISIBLE
                        }, 200)
                    }
                }
            }

            // This runs on the UI thread right after the open task is posted. Its delayed call
            // reads camera, which may still be null, and then does nothing.
            autoFocus()
        }
    }

    /**
     * Finds the back camera's info and sets a display rotation that makes the preview upright for
     * the current screen rotation.
     */
    private fun setCameraDisplayOrientation() {
        val info = Camera.CameraInfo()
        var result: Int

        // Discover Back Camera ID

        var cameraId = 0
        val numberOfCameras = Camera.getNumberOfCameras()
        // cameraId ends up as the first back-facing index, or 0 when there is none.
        for (i in 0 until numberOfCameras) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i
                break
            }
        }

        // Camera.open() with no argument opens the first back-facing camera, which matches the
        // cameraId found by this loop.
        Camera.getCameraInfo(cameraId, info)
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front sensor at 270 with the screen at 90 gives (270+90)%360=0, and
            // (360-0)%360=0.
            result = (360 - (info.orientation + degrees) % 360) % 360 // compensate the mirror
        } else { // back-facing
            // Example: a back sensor at 90 gives 90 with the screen at 0, and (90-90+360)%360=0
            // with the screen at 90.
            result = (info.orientation - degrees + 360) % 360
        }

        try {
            camera?.setDisplayOrientation(result)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    private fun autoFocus() {
        // Handler() binds to the calling thread's looper, which is the UI thread here. A failing
        // cancelAutoFocus is only logged.
        Handler().postDelayed({
            try {
                camera?.cancelAutoFocus()
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }, 500)
    }

    //LISTENER

    override fun onBackClick() {
        dismiss()
    }

    override fun onFlashClick() {
        // Flips the flash LiveData, which must already hold a value, and then sets the torch on or
        // off to match. With no camera open, only the LiveData changes.
        binding.viewModel!!.flash.value = !binding.viewModel!!.flash.value!!
        val params = camera?.parameters
        params?.flashMode = if (binding.viewModel!!.flash.value!!) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        camera?.parameters = params
    }

    override fun onPermissionClick() {
        // While the system still allows a rationale, the request is made again. Otherwise the user
        // is sent to the app details settings screen to grant the permission by hand.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            hasPermission()
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onBarcodeDetected(barcode: Barcode) {
        Timber.e("Barcode detected! ${barcode.rawValue}")
        startSearch(barcode.rawValue)
    }

    /**
     * Posted to the UI thread because detection can arrive from outside it. The field shows the
     * formatted result and loses focusability, so it cannot be edited while the search runs.
     */
    private fun startSearch(barcode: String) {
        requireActivity().runOnUiThread {
            binding.tietBarcode.setText(String.format(getString(R.string.nutritionScanner_result), barcode))
            binding.tietBarcode.isFocusable = false
            binding.tietBarcode.isFocusableInTouchMode = false
            binding.viewModel!!.search(barcode)
        }
    }

    //UTILS

    private fun hasPermission(): Boolean {
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
                binding.viewModel!!.permission.value = false
                return false
            }
        }

        binding.viewModel!!.permission.value = true
        return true
    }

    //CALLBACK

    interface Callback {
        fun onScanSuccess(food: NutritionFood)
        fun onScanNotFound(barcode: String)
    }

    //COMPANION

    companion object {
        /**
         * The request code that onRequestPermissionsResult matches against.
         */
        const val PERMISSION_CAMERA = 1
    }

}
