package com.soldeto.input.height

/** The height dialog's clicks: the unit toggles and its two buttons. */
interface HeightDialogListener {
    fun onInchClick()
    fun onCmClick()
    fun onCancelClick()
    fun onDoneClick()
}
