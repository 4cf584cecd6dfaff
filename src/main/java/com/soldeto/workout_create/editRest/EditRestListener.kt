/*
 * Callbacks of the rest edit sheet for its done and dismiss actions.
 */
package com.soldeto.workout_create.editRest

interface EditRestListener {
    fun onDone()
    fun onDismiss()
}
