/*
 * Opens the user's mail app with a new message to one of two addresses taken from string
 * resources. contact and contactLegal build the same optional body and call sendMail. sendMail
 * wraps an ACTION_SEND intent in a chooser and narrows the apps offered through a mailto selector.
 */
package com.soldeto.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.soldeto.core.R

import timber.log.Timber

object MailUtil {

    // Send email to developer
    fun contact(context: Context, userName: String? = null, userId: String? = null) {
        // The info block goes into the body only when both userName and userId are non-null;
        // otherwise the message starts empty. The subject is the app name.
        sendMail(context, context.getString(R.string.contactMail), context.getString(R.string.appName),
            context.getString(R.string.settings_contactUs), if (userName != null && userId != null) "User name: $userName\nUser ID: $userId\nPlatform: Android\n\n" else null)
    }

    // Send email to legal contact
    fun contactLegal(context: Context, userName: String? = null, userId: String? = null) {
        sendMail(context, context.getString(R.string.contactLegal), context.getString(R.string.appName),
            context.getString(R.string.settings_contactUs), if (userName != null && userId != null) "User name: $userName\nUser ID: $userId\nPlatform: Android\n\n" else null)
    }

    // Open email app with new message
    private fun sendMail(
        context: Context,
        email: String,
        subject: String,
        dialogTitle: String,
        additionalInfo: String? = null
    ) {
        Timber.e("email: $subject")
        // As a selector, this mailto intent limits the chooser to apps that handle mailto. The
        // ACTION_SEND intent still carries the address, subject and body.
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            // EXTRA_EMAIL expects a String array, so the single address is wrapped.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            if(additionalInfo != null) {
                putExtra(Intent.EXTRA_TEXT, additionalInfo)
            }
            val intentFlags = flags
            selector = selectorIntent
        }
        context.startActivity(Intent.createChooser(sendIntent, dialogTitle))
    }

}
