/*
 * Builds and posts the resident notification, which has blood pressure, heart rate and blood
 * glucose shortcut areas and at most one red dot. refreshRedStatus first makes sure the channel
 * exists on Android O and later. It then asks residentRedType for the status, builds an instance
 * holding it and calls showNotification. The content, small, heads-up and big views each inflate a
 * layout and pass it through bindClickActions. That method attaches one pending intent per
 * measurement area and sets the dot images from the stored status.
 */
package notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.appsky.minolix.healthtracker.R

import app.repository.MeasureType

import com.minolix.hp.model.PushObject

import app.ui.logDebugWithTag
import messages.StringDecoder

/**
 * redStatus picks which of the three dot images is shown; null leaves all of them hidden.
 */
class ResidentNotificationViews(context: Context, private val redStatus: MeasureType?) :
    BaseNotification(context) {

    /**
     * An instance made through this constructor always shows the notification with no red dot.
     */
    constructor(context: Context) : this(context, null)

    companion object {
        suspend fun refreshRedStatus(context: Context) {
            StringDecoder.decode("", "").logDebugWithTag(StringDecoder.decode("", ""))
            createChannel(context)
            // The PushCenter object itself is passed in, so the status comes from its shared push
            // action map, which residentRedType may clear.
            val redStatus = residentRedType(PushCenter)
            "${StringDecoder.decode("", "")}${redStatus?.key}".logDebugWithTag(StringDecoder.decode("", ""))
            // redStatus is fixed when an instance is built, so each refresh needs a new instance
            // to show the new status.
            ResidentNotificationViews(
                context,
                redStatus
            ).showNotification(PushObject.Resident, false, false)
        }

        /**
         * 创建通知渠道
         */
        fun createChannel(context: Context) {
            // Notification channels exist only from API 26 (O) on; on older versions this does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper
                    .createChannel(
                        context, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        NotificationManager.IMPORTANCE_DEFAULT, true,
                        false, false
                    )
            }
        }
    }

    override fun getActivityClass(): Class<out Activity>? {
        return null
    }


    /**
     * The content, small and big views share one layout, while the heads-up view uses a separate
     * one; all four get the same click bindings and dot state.
     */
    override fun createContentView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_resident_all_64
        ).apply {
            bindClickActions(this)
        }
    }

    /**
     * bindClickActions calls this once per measurement, so each pending intent gets its own
     * Bundle, and adding to one does not touch the others.
     */
    override fun createExtras(): Bundle {
        return Bundle().apply {
            putString(StringDecoder.decode("", ""), MeasureType.PRESSURE.key)
            putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_resident_all_64
        ).apply {
            bindClickActions(this)
        }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_resident_all_head
        ).apply {
            bindClickActions(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_resident_all_64
        ).apply {
            bindClickActions(this)
        }
    }

    /**
     * 绑定资源和点击事件
     */
    fun bindClickActions(contextView: RemoteViews) {
        val extras = createExtras()
        // putString replaces any value already stored under the same key, so this type value wins
        // even if createExtras set that key.
        extras.putString(StringDecoder.decode("", ""), MeasureType.PRESSURE.key)
        // The shared Resident object is copied before notifyId changes, so the offsets of 1, 2 and
        // 3 give the three intents distinct ids and leave PushObject.Resident unchanged. For
        // example, a base id of 10 gives 11, 12 and 13.
        val pushObject = PushObject.Resident.copy()
        pushObject.notifyId += 1
        // 血压测量点击
        contextView.setOnClickPendingIntent(
            R.id.ll_pressure, ContentIntents.createContentIntent(
                context, pushObject, extras
            )
        )

        val extrasHeart = createExtras()
        extrasHeart.putString(StringDecoder.decode("", ""), MeasureType.HEART_RATE.key)
        val pushObjectHeart = PushObject.Resident.copy()
        pushObjectHeart.notifyId += 2
        // 心率测量点击
        contextView.setOnClickPendingIntent(
            R.id.ll_heart_rate, ContentIntents.createContentIntent(
                context, pushObjectHeart, extrasHeart
            )
        )

        val extrasSugar = createExtras()
        extrasSugar.putString(StringDecoder.decode("", ""), MeasureType.SUGAR.key)
        val pushObjectSugar = PushObject.Resident.copy()
        pushObjectSugar.notifyId += 3
        // 血糖测量点击
        contextView.setOnClickPendingIntent(
            R.id.ll_sugar, ContentIntents.createContentIntent(
                context, pushObjectSugar, extrasSugar
            )
        )

        // 角标
        contextView.setViewVisibility(R.id.iv_pressure_red, View.GONE)
        contextView.setViewVisibility(R.id.iv_heart_red, View.GONE)
        contextView.setViewVisibility(R.id.iv_sugar_red, View.GONE)
        // All three dots are hidden first, so at most one ends up visible, and none when redStatus
        // is null or any other type.
        when (redStatus) {
            MeasureType.PRESSURE -> contextView.setViewVisibility(
                R.id.iv_pressure_red, View.VISIBLE
            )

            MeasureType.HEART_RATE -> contextView.setViewVisibility(
                R.id.iv_heart_red, View.VISIBLE
            )

            MeasureType.SUGAR -> contextView.setViewVisibility(
                R.id.iv_sugar_red, View.VISIBLE
            )

            else -> {

            }
        }
    }
}
