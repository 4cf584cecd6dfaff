/*
 * Shows the camera preview and scans each frame for a barcode. Once the surface exists, it
 * attaches the camera, sets NV21 output, installs a frame callback and starts the preview. Each
 * frame is decoded with ZXing. On the first success the frame callback is removed and the text
 * reaches the registered Callback as a Barcode.
 */
package com.soldeto.spartan.main.nutrition.scanner

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.android.gms.vision.barcode.Barcode
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import timber.log.Timber

/** The camera's preview; each frame (NV21) is read for a barcode with ZXing until one is found. */
class NutritionScannerPreview(context: Context, private val camera: Camera) : SurfaceView(context), SurfaceHolder.Callback {

    interface Callback {
        fun onBarcodeDetected(barcode: Barcode)
    }

    private var callback: Callback? = null
    private val reader = MultiFormatReader()

    init {
        holder.addCallback(this)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera.setPreviewDisplay(holder)
            camera.parameters = camera.parameters.apply { previewFormat = ImageFormat.NV21 }
            camera.setPreviewCallback { data, _ -> decode(data) }
            camera.startPreview()
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    private fun decode(data: ByteArray) {
        val size = camera.parameters.previewSize
        // Any decode exception, including finding no code in the frame, yields null and the frame
        // is skipped.
        val text = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(
                PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)))).text
        } catch (t: Exception) {
            null
        } ?: return
        // Removing the frame callback before reporting stops later frames from reporting the same
        // code again.
        camera.setPreviewCallback(null)
        callback?.onBarcodeDetected(Barcode(text))
    }
}
