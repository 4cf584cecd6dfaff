package com.soldeto.core.util

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment

import com.soldeto.core.R

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object PhotoUtil {

    /**
     * Path of the latest file from createImageFile, read by onActivityResult; it lives only in
     * memory and holds one capture at a time.
     */
    var currentPhotoPath = ""

    /**
     * Both codes are 555; they return through separate callbacks, so sharing the value does not
     * clash.
     */
    const val REQUEST_TAKE_PHOTO = 555
    const val PERMISSION_TAKE_PHOTO = 555

    /**
     * Returns true only for a successful capture with REQUEST_TAKE_PHOTO, after registering
     * currentPhotoPath with MediaStore.
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int): Boolean {
        if(requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && currentPhotoPath.isNotEmpty()) {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // From Android 10 on MediaStore takes no path: it gets a name and a copy of the file
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) put(MediaStore.Images.ImageColumns.DATA, currentPhotoPath)
                else put(MediaStore.Images.Media.DISPLAY_NAME, File(currentPhotoPath).name)
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
                context.contentResolver.openOutputStream(uri)?.use { out -> File(currentPhotoPath).inputStream().use { it.copyTo(out) } }
            }
            return true
        }
        return false
    }

    /**
     * Open camera in order to take a photo
     */
    fun dispatchTakePictureIntent(fragment: Fragment) {
        // Both permissions must be granted; if either is missing, both are requested together.
        if(ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(fragment.requireActivity().packageManager)?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile(fragment.requireContext())
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        // The authority must match a FileProvider declared as
                        // "<package>.fileprovider", or getUriForFile throws
                        // IllegalArgumentException.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "${fragment.requireContext().applicationContext.packageName}.fileprovider",
                            it
                        )
                        // The camera app writes the full image into this file rather than
                        // returning it in the result.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        fragment.startActivityForResult(takePictureIntent,
                            REQUEST_TAKE_PHOTO)
                    }
                }
            }
        } else {
            // The answer arrives in onRequestPermissionsResult under PERMISSION_TAKE_PHOTO.
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), PERMISSION_TAKE_PHOTO)
        }

    }

    /**
     * Create an image file name.
     */
    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir returns null when external storage is unavailable; !! then throws
        // NullPointerException, which the caller's IOException catch does not cover.
        val storageDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // The name has the form JPEG_yyyyMMdd_HHmmss.jpg, which bindFileToDate parses back; two
        // photos in the same second share a name.
        return File(storageDir, "JPEG_${timeStamp}.jpg").apply {
            // Remember the path of the new photo
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Check if take photo permission has granted, if so call open camera
     */
    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_TAKE_PHOTO -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() &&
                            grantResults.all { it == PackageManager.PERMISSION_GRANTED })) {
                    // Permission is granted. Continue the action or workflow
                    // in your app.
                    dispatchTakePictureIntent(fragment)
                } else {
                    // Explain to the user that the feature is unavailable because
                    // the features requires a permission that the user has denied.
                    Toast.makeText(fragment.requireContext(), R.string.message_permissionDenied, Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }

    // Set date to photo taken from file
    @BindingAdapter("app:fileToDate")
    @JvmStatic
    fun bindFileToDate(view: TextView, file: File?) {
        file?.let {
            // Requires the JPEG_yyyyMMdd_HHmmss name from createImageFile; any other name makes
            // parse throw ParseException.
            val formattedDate = SimpleDateFormat("yyyyMMdd_HHmmss").parse(it.nameWithoutExtension.removePrefix("JPEG_"))
            view.text = DateFormat.format("dd MMM", formattedDate)
        } ?: run {
            // A null file shows the progress_imagesAdd text instead of a date.
            view.text = view.context.getString(R.string.progress_imagesAdd)
        }
    }

    @BindingAdapter("app:fileToDate")
    @JvmStatic
    fun bindFileToDate(view: Toolbar, file: File?) {
        file?.let {
            val formattedDate = SimpleDateFormat("yyyyMMdd_HHmmss").parse(it.nameWithoutExtension.removePrefix("JPEG_"))
            // Unlike the TextView variant, a null file leaves the title unchanged.
            view.title = DateFormat.format("dd MMM", formattedDate)
        }
    }

}
