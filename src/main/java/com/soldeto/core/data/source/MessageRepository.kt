/*
 * Keeps local copies of message files under the message folder, using the same relative path as
 * the Firebase Storage object. Lookups and deletes touch only the local copy.
 * getFirebaseStorageUrl turns the storage callback into a suspending call, and preloadMessageFile
 * downloads a missing file in the background.
 */
package com.soldeto.core.data.source

import android.content.Context
import android.net.Uri
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.soldeto.core.util.FileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import timber.log.Timber

class MessageRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    private val storage = Firebase.storage


    /**
     * The result of delete is ignored, so a missing file is not an error.
     */
    fun deleteFile(path: String) {
        val image = File(FileUtils.getMessageFolder(context), path)
        Timber.e("Delete: ${image.exists()}")
        image.delete()
    }

    fun getMessageFile(path: String): File? {
        val image = File(FileUtils.getMessageFolder(context), path)
        // A file that is still being preloaded already exists, so it can be returned empty or
        // partly written.
        if (image.exists()) {
            return image
        }
        return null
    }

    /**
     * Resumes with the URL on success; if the URL lookup fails, the failure is thrown.
     */
    suspend fun getFirebaseStorageUrl(path: String): Uri {
        // Suspends until exactly one of the two listeners fires; a task that never completes
        // leaves the caller suspended.
        return suspendCoroutine { continuation ->
            Timber.e("Sranje " + path)
            storage.reference.child(path).downloadUrl.addOnSuccessListener {
                continuation.resume(it)
            }.addOnFailureListener {
                continuation.resumeWithException(it)
            }
        }
    }

    /**
     * The file's existence is the only cache check. The empty file is created before the download,
     * and is deleted again if the download fails.
     */
    fun preloadMessageFile(path: String) {
        Timber.e("preloadMessageFile s: " + path)
        val localFile = File(FileUtils.getMessageFolder(context), path)
        if (localFile.exists()) return

        // The path may contain subfolders, and these must exist before the placeholder file can be
        // created.
        if (localFile.parentFile.exists().not())
            localFile.parentFile.mkdirs()

        localFile.createNewFile()

        storage.reference.child(path).getFile(localFile).addOnSuccessListener {
            Timber.e("Success")
        }.addOnFailureListener {
            localFile.delete()
        }
    }


}
