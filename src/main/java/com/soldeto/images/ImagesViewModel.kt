package com.soldeto.images

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.source.UserRepository
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/** The stored progress pictures (newest first) and the two picked for comparison (the progress card's slots 0 and 1). */
class ImagesViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein: Kodein by closestKodein(application)

    private val userRepository: UserRepository by instance()

    val allUserImages = MutableLiveData<List<File>>()
    val selectedImage1 = MutableLiveData<File>()
    val selectedImage2 = MutableLiveData<File>()

    fun start() {
        allUserImages.value = userRepository.getAllUserImages()
        val selected = userRepository.getSelectedImages()
        selectedImage1.value = selected[0]
        selectedImage2.value = selected[1]
    }

    /** The newest picture becomes the first picked one; the first moves to the second slot. */
    fun newImageAdded() {
        userRepository.setSelectedImages(userRepository.getAllUserImages()[0], selectedImage1.value ?: selectedImage2.value)
        start()
    }

    /** A picked picture is unpicked; another one takes the first free slot, else the second. */
    fun select(file: File) {
        var first = selectedImage1.value
        var second = selectedImage2.value
        when (file) {
            first -> first = null
            second -> second = null
            else -> if (first == null) first = file else second = file
        }
        selectedImage1.value = first
        selectedImage2.value = second
        userRepository.setSelectedImages(first, second)
    }
}
