/*
 * Posts a notification that opens the given intent when tapped and cancels itself on tap. On
 * Android O and later it first creates the "reminders" channel. When imageUrl names an existing
 * asset, it attaches that image in the big-picture style. The notification's title drives both the
 * PendingIntent request code and the notification id.
 */
package com.soldeto.core.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.soldeto.core.R

object NotificationUtil {
    private const val CHANNEL_ID = "reminders"
    private const val ASSET_PREFIX = "file:///android_asset/"

    /** Shows a notification that opens intent; imageUrl is a bundled asset shown large when present. */
    fun showNotification(context: Context, intent: Intent, title: String, text: String, imageUrl: String) {
        // Channels exist only from API 26. Creating one with an id that already exists keeps that
        // channel, so doing it on every call is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.appName), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // title.hashCode() is the request code, so notifications with the same title share one
        // PendingIntent. FLAG_UPDATE_CURRENT puts the newest intent's extras into it.
        val pendingIntent = PendingIntent.getActivity(context, title.hashCode(), intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        val assetPath = imageUrl.removePrefix(ASSET_PREFIX)
        // When no asset exists at that path, the notification keeps its plain text style.
        if (FileUtil.assetPathExists(context, assetPath)) {
            val image = context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        }
        // The id is title.hashCode() as well, so a new notification with the same title replaces
        // the earlier one.
        NotificationManagerCompat.from(context).notify(title.hashCode(), builder.build())
    }
}
