// Stand-in for Cloud Storage for Firebase (not served here): there is no storage bucket to reach, so
// every download fails as it would offline.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException

class FirebaseStorage private constructor() {
    val reference = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageReference internal constructor(val path: String) {

    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    val downloadUrl: Task<Uri>
        get() = Tasks.forException(offline())

    /** The local file is left as it is. */
    fun getFile(destination: File): Task<File> = Tasks.forException(offline())

    private fun offline() = IOException("Firebase Storage is not reachable: $path")
}
