/*
 * Holds the NotificationManager shared with BaseNotification and builds the tap PendingIntent that
 * opens SplashActivity with the notification's extras and the push type serialized to JSON by
 * Gson.
 */
package notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import json.GsonProvider
import com.minolix.hp.model.PushType
import com.minolix.hp.ui.activity.SplashActivity
import messages.StringDecoder

object ContentIntents {

    var notificationManager: NotificationManager? = null

    @SuppressLint("WrongConstant")
    fun createContentIntent(
        context: Context,
        pushType: PushType,
        extras: Bundle?,
    ): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        // A null extras gets a fresh Bundle; a Bundle that is passed in is modified in place, so
        // the caller's extras receive the added keys.
        val bundle = extras ?: Bundle()
        // The first key gets a default only when it is absent, so a value already set by the
        // subclass's extras is kept.
        if (bundle.getString(StringDecoder.decode("", "")) == null) {
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        bundle.putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(pushType))
        intent.putExtras(bundle)
        // Using notifyId as the request code gives one PendingIntent per push type, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with these.
        return PendingIntent.getActivity(
            context, pushType.notifyId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    }
}
