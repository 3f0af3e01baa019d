/*
 * Base class that shows a push notification built from custom RemoteViews: subclasses supply the
 * views, an optional Activity class and the extras, and this class assembles and posts the
 * notification. createNotification picks layouts by ROM name and Android version, builds a
 * high-priority NotificationCompat notification and attaches the tap PendingIntent from
 * ContentIntents. showNotification builds that notification on the caller's thread, then on an IO
 * coroutine checks that notifications are allowed, passes the Activity class to
 * ActivityTracker.finishActivity, records the push, reposts under the push type's id, runs a
 * brand-specific badge step and asks AdManager to preload.
 */
package notification

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.brand.BrandHelper
import app.device.RomUtils
import app.lifecycle.ActivityTracker
import app.ui.logDebugWithTag
import app.ui.binding.CoroutineScopes
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.model.PushType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import messages.StringDecoder

abstract class BaseNotification(val context: Context) {

    /**
     * The notification, including the subclass view factories, is built before the launch on the
     * calling thread; only the checks and the posting run on Dispatchers.IO.
     */
    fun showNotification(pushType: PushType, autoCancel: Boolean, isEffect: Boolean) {
        val notification = createNotification(pushType, autoCancel).second
        CoroutineScopes.ioScope.launch(Dispatchers.IO) {
            val context = this@BaseNotification.context
            val activityClass = getActivityClass()
            // When notifications are not allowed, the coroutine stops here, before the push is
            // recorded or posted.
            if (!NotificationHelper.areNotificationsAllowed(context)) return@launch
            if (activityClass != null) {
                ActivityTracker.finishActivity(activityClass)
            }
            PushCenter.record(StringDecoder.decode("", ""), pushType, false)
            // Cancelling the same id first removes any earlier notification of this push type, so
            // the new one is posted afresh rather than updated in place. Both calls are skipped
            // while the shared notificationManager field is null.
            ContentIntents.notificationManager?.cancel(pushType.notifyId)
            ContentIntents.notificationManager?.notify(pushType.notifyId, notification)
            (StringDecoder.decode("", "") + pushType.funName).logDebugWithTag(
                StringDecoder.decode("", "")
            )
            try {
                // The brand is lowercased with the default locale, and each branch uses a
                // different badge-count mechanism; a brand that matches no branch gets no badge
                // step.
                val deviceBrand: String? = Build.BRAND
                when (deviceBrand?.lowercase(Locale.getDefault())) {
                    "" -> {
                        BrandHelper.updateBadge(context)
                    }

                    "" -> {
                        // The provider call is wrapped so that a failure only prints a stack trace
                        // and does not abort the coroutine.
                        try {
                            val bundle = Bundle()
                            bundle.putStringArrayList("", ArrayList())
                            bundle.putInt("", 1)
                            val uri = Uri.parse("")
                            context.contentResolver.call(uri, "", null, bundle)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }

                    "" -> {
                        BrandHelper.applyToNotification(context, notification)
                    }

                    "" -> {
                        BrandHelper.sendBadgeBroadcast(context)
                    }

                    "" -> {
                        val channel_id = BrandHelper.getChannelId(context)
                        // The provider call is made only when BrandHelper returns a non-empty
                        // channel id; TextUtils.isEmpty treats null as empty too.
                        if (!TextUtils.isEmpty(channel_id)) {
                            val bundle = Bundle()
                            bundle.putInt("", 1)
                            bundle.putString("", channel_id)
                            val uri = Uri.parse("")
                            context.contentResolver.call(uri, "", null, bundle)
                        }

                    }

                    "" -> {
                        try {
                            val bundle = Bundle()
                            val uri = Uri.parse("")
                            bundle.putInt("", 1)
                            context.contentResolver.call(uri, "", 1.toString(), bundle)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }

                    "" -> {
                        BrandHelper.writeBadge(context)
                    }

                    "" -> {
                        BrandHelper.updateBadge(context)
                    }

                    "" -> {
                        BrandHelper.setBadge(context)
                    }
                }
            } catch (exception: Exception) {

            }
            // The outer catch swallows any Exception from the badge steps, so a badge failure does
            // not prevent this preload check.
            AdManager.checkAndPreload()
        }
    }

    /**
     * A null result skips the ActivityTracker step in showNotification.
     */
    abstract fun getActivityClass(): Class<out Activity>?

    abstract fun createContentView(): RemoteViews

    /**
     * Returns the Bundle from createExtras alongside the built notification; by then
     * ContentIntents has added its keys to that same Bundle.
     */
    fun createNotification(
        pushType: PushType,
        autoCancel: Boolean,
        channelId: String = StringDecoder.decode("", "")
    ): Pair<Bundle?, Notification> {
        val smallView = createSmallView()
        val romName = RomUtils.romName()
        // The collapsed layout is createContentView when the ROM name matches either check or the
        // SDK is below Android 10. Otherwise it is createBigView on Android 12 and up, and
        // smallView on Android 10 and 11. For example, with neither ROM check matching, SDK 30
        // gets smallView and SDK 31 gets createBigView.
        val notificationLayout = if (romName.contains("")
            || romName.contains("")
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            createContentView()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                createBigView()
            } else {
                smallView
            }
        }
        // The heads-up view is built only on Android 12 and up; below that it is null.
        val notificationLayoutExpanded =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) createCustomHeadsUpView() else null
        val extras = createExtras()
        getActivityClass()
        val builder = NotificationCompat.Builder(context, channelId).setPriority(
            NotificationCompat.PRIORITY_HIGH
        )
        builder.setSmallIcon(R.drawable.ic_notice)
        builder.color = ContextCompat.getColor(context, R.color.c5)
        builder.setAutoCancel(autoCancel)
        // Ongoing is the inverse of autoCancel, so a notification that does not dismiss on tap is
        // pinned as ongoing instead.
        builder.setOngoing(!autoCancel)
        // The current time is appended to the group key, so notifications built in different
        // milliseconds get separate groups and are not bundled together.
        builder.setGroup(StringDecoder.decode("", "") + System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // With a heads-up view, that view serves as both the heads-up and the collapsed
            // content, and the chosen layout becomes the expanded one. Otherwise the chosen layout
            // is collapsed and smallView is expanded.
            if (notificationLayoutExpanded != null) {
                builder.setCustomHeadsUpContentView(notificationLayoutExpanded)
                builder.setCustomContentView(notificationLayoutExpanded)
                builder.setCustomBigContentView(notificationLayout)
            } else {
                builder.setCustomContentView(notificationLayout)
                builder.setCustomBigContentView(smallView)
            }
        } else {
            builder.setCustomContentView(notificationLayout)
            builder.setCustomBigContentView(smallView)
        }

        // A tap opens the intent from ContentIntents, which carries these extras plus the push
        // type serialized to JSON.
        builder.setContentIntent(ContentIntents.createContentIntent(context, pushType, extras))

        val intent = Intent()
        PendingIntent.getActivity(
            context,
            pushType.notifyId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return Pair(extras, builder.build())
    }


    abstract fun createSmallView(): RemoteViews

    abstract fun createBigView(): RemoteViews

    abstract fun createCustomHeadsUpView(): RemoteViews

    abstract fun createExtras(): Bundle

}
