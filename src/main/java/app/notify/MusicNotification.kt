/*
 * Fills the custom notification layouts for music playback from an optional track, cover bitmap
 * and sleep text. Every variant is filled by bindControls, which sets the cover, title and
 * optional sleep label. It also attaches previous, play or pause, and next buttons as broadcasts
 * limited to this app's package. The play icon and its action are read from
 * PlayerManager.isPlaying() at build time, so they only reflect a new playback state when the
 * views are built again.
 */
package app.notify

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.player.PlayerCore.PlaybackTrack
import com.minolix.hp.player.PlayerManager
import notification.BaseNotification
import messages.StringDecoder
class MusicNotification(
    context: Context,
    val track: PlaybackTrack?,
    val cover: Bitmap?,
    val sleepText: String?
) : BaseNotification(context) {

    // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from API 31
    val pendingIntentFlags = when {
        // From API 31 a PendingIntent must state FLAG_MUTABLE or FLAG_IMMUTABLE explicitly, so the
        // mutable flag is added only on those versions.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        else -> PendingIntent.FLAG_UPDATE_CURRENT
    }

    override fun createContentView(): RemoteViews {
        val contentView = RemoteViews(context.packageName, R.layout.notify_music_64)
        bindControls(contentView)
        return contentView
    }

    override fun createExtras(): Bundle = Bundle()

    override fun createSmallView(): RemoteViews {
        val smallView = RemoteViews(context.packageName, R.layout.notify_music_normal)
        bindControls(smallView)
        return smallView
    }

    override fun getActivityClass(): Class<out Activity>? = null

    override fun createCustomHeadsUpView(): RemoteViews {
        val headsUpView = RemoteViews(context.packageName, R.layout.notify_music_head)
        bindControls(headsUpView)
        return headsUpView
    }

    override fun createBigView(): RemoteViews {
        val bigView = RemoteViews(context.packageName, R.layout.notify_music_normal_31)
        bindControls(bigView)
        return bigView
    }

    /**
     * setPackage pins the implicit action intent to this app, so only this app's receivers get the
     * broadcast. The request codes passed in are 0 for previous, 1 for play or pause and 2 for
     * next.
     */
    fun createBroadcastIntent(requestCode: Int, action: String): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(action).setPackage(context.packageName),
            pendingIntentFlags
        )
    }

    /**
     * A null sleepText hides tv_sleep with GONE, so no space or stale text is left. A null track
     * passes null as the title text.
     */
    fun bindControls(remoteViews: RemoteViews) {
        remoteViews.setImageViewBitmap(R.id.iv_cover, cover)
        if (sleepText != null) {
            remoteViews.setTextViewText(R.id.tv_sleep, sleepText)
            remoteViews.setViewVisibility(R.id.tv_sleep, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.tv_sleep, View.GONE)
        }
        remoteViews.setTextViewText(R.id.tv_title, track?.name)
        // The icon shows the suspend drawable while playing and the play drawable otherwise,
        // decided once per build.
        remoteViews.setImageViewResource(
            R.id.iv_play,
            if (PlayerManager.isPlaying()) R.drawable.svg_notify_suspend else R.drawable.svg_notify_icon_play
        )
        remoteViews.setOnClickPendingIntent(
            R.id.iv_previous,
            createBroadcastIntent(
                0,
                StringDecoder.decode("", "")
            )
        )
        remoteViews.setOnClickPendingIntent(
            R.id.iv_play,
            if (PlayerManager.isPlaying()) {
                createBroadcastIntent(
                    1,
                    StringDecoder.decode("", "")
                )
            } else {
                createBroadcastIntent(
                    1,
                    StringDecoder.decode("", "")
                )
            }
        )
        remoteViews.setOnClickPendingIntent(
            R.id.iv_next,
            createBroadcastIntent(
                2,
                StringDecoder.decode("", "")
            )
        )
    }
}
