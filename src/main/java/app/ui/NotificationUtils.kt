package app.ui

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * @Description 通知相关扩展
 */
fun Context.getNotificationManager(): NotificationManager? =
    ContextCompat.getSystemService(this, NotificationManager::class.java)
