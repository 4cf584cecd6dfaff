package com.soldeto.images

import java.io.File

/** The images screen's clicks: the add cell takes a picture; a picture (or an empty selected slot: null) is picked. */
interface ImagesListener {
    fun onAddClick()
    fun onImageClick(file: File?)
}
