/*
 * Fills the custom notification layouts for a medication reminder from a pair of dose time and
 * treatment. Every layout variant goes through bindTexts for the time and name, and only the small
 * and big variants also get a later button that sends a command to LiveServiceNormal. Extras are
 * empty and no activity class is supplied.
 */
package app.notify

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.service.LiveServiceNormal
import notification.BaseNotification
import messages.StringDecoder
import util.DateFormatter

class MedicationNotification(
    context: Context,
    val medicationPair: Pair<MedicationTimeEntity, TreatmentsWithAll>
) : BaseNotification(context) {

    override fun createContentView(): RemoteViews {
        val contentView = RemoteViews(context.packageName, R.layout.notify_medicine_64)
        bindTexts(contentView)
        return contentView
    }

    override fun createExtras(): Bundle = Bundle()

    override fun createSmallView(): RemoteViews {
        val smallView = RemoteViews(context.packageName, R.layout.notify_medicine_normal)
        bindTexts(smallView)
        bindLaterButton(smallView)
        return smallView
    }

    /**
     * No activity class is supplied, so the later button is the only tap action bound in this
     * class.
     */
    override fun getActivityClass(): Class<out Activity>? = null

    override fun createCustomHeadsUpView(): RemoteViews {
        val headsUpView = RemoteViews(context.packageName, R.layout.notify_medicine_head)
        bindTexts(headsUpView)
        return headsUpView
    }

    override fun createBigView(): RemoteViews {
        val bigView = RemoteViews(context.packageName, R.layout.notify_medicine_normal_31)
        bindTexts(bigView)
        bindLaterButton(bigView)
        return bigView
    }

    /**
     * Starts LiveServiceNormal with a LATER command under a decoded extra key. The fixed request
     * code 10000 with FLAG_UPDATE_CURRENT means every bind reuses one PendingIntent and refreshes
     * its extras, and FLAG_IMMUTABLE stops other apps from filling in the intent.
     */
    fun bindLaterButton(remoteViews: RemoteViews) {
        val laterIntent = Intent(context, LiveServiceNormal::class.java).apply {
            putExtra(
                StringDecoder.decode("", ""),
                LiveServiceNormal.Command.Type.LATER
            )
        }
        remoteViews.setOnClickPendingIntent(
            R.id.tv_later,
            PendingIntent.getService(
                context,
                10000,
                laterIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Each layout passed in must contain both tv_time and tv_name. The time goes through
     * DateFormatter with a decoded second argument.
     */
    fun bindTexts(remoteViews: RemoteViews) {
        remoteViews.setTextViewText(
            R.id.tv_time,
            DateFormatter.formatTime(
                medicationPair.first.time,
                StringDecoder.decode("", "")
            )
        )
        remoteViews.setTextViewText(R.id.tv_name, medicationPair.second.treatment.name)
    }
}
