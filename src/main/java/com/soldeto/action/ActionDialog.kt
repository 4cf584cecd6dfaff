package com.soldeto.action

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A short message after an action: "create" (a workout was created or cloned) or "badge" (a badge
 * was earned; image is the badge's asset URI).
 */
class ActionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val type = requireArguments().getString("type")
        val image = requireArguments().getString("image")
        return AlertDialog.Builder(requireContext())
            .setTitle(if (type == "badge") R.string.action_badge else R.string.action_create)
            .apply { image?.let { setView(ImageView(requireContext()).apply { setImageURI(Uri.parse(it)) }) } }
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, type: String, image: String?) {
            ActionDialog().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("image", image)
                }
            }.show(fragmentManager, "ActionDialog")
        }
    }
}
