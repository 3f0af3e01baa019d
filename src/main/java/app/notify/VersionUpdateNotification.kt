/*
 * Builds the app update notification. The CheckVersionInfo is serialized to JSON in the extras,
 * and the click target is VerUpdatePushActivity. The layouts are inflated as they are, with no
 * text filled in. The small view and the content view both use notify_ver_update_64.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.model.CheckVersionInfo
import com.minolix.hp.notification.item.VerUpdatePushActivity
import json.GsonProvider
import messages.StringDecoder
import notification.BaseNotification

class VersionUpdateNotification(
    context: Context,
    val versionInfo: CheckVersionInfo
) : BaseNotification(context) {

    /**
     * Gson serializes versionInfo again on each call, so the JSON matches the object's fields at
     * that moment. The string is keyed by a value from StringDecoder that the receiving activity
     * must also use.
     */
    override fun createExtras(): Bundle {
        return Bundle().apply {
            val versionJson = GsonProvider.gson().toJson(versionInfo)
            putString(StringDecoder.decode("", ""), versionJson)
        }
    }

    override fun getActivityClass(): Class<out Activity>? {
        return VerUpdatePushActivity::class.java
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_normal_31)
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_head)
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }
}
