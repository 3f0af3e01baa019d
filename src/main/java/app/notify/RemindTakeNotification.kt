/*
 * Builds the RemoteViews for a take-reminder notification that shows a single count. Each factory
 * inflates its layout and writes count as text through bindCount. createExtras carries the same
 * count as an int, under a key from StringDecoder, and getActivityClass names
 * RemindTakePushActivity.
 */
package app.notify

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.notification.item.RemindTakePushActivity
import messages.StringDecoder
import notification.BaseNotification

class RemindTakeNotification(val appContext: Context, val count: Int) : BaseNotification(appContext) {
    override fun createContentView(): RemoteViews {
        val contentView = RemoteViews(appContext.packageName, R.layout.notify_remind_take_64)
        bindCount(contentView)
        return contentView
    }

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode("", ""), count)
        return bundle
    }

    override fun createSmallView(): RemoteViews {
        val smallView = RemoteViews(appContext.packageName, R.layout.notify_remind_take_normal)
        bindCount(smallView)
        return smallView
    }

    override fun getActivityClass() = RemindTakePushActivity::class.java

    override fun createCustomHeadsUpView(): RemoteViews {
        val customHeadsUpView = RemoteViews(appContext.packageName, R.layout.notify_remind_take_head)
        bindCount(customHeadsUpView)
        return customHeadsUpView
    }

    override fun createBigView(): RemoteViews {
        val bigView = RemoteViews(appContext.packageName, R.layout.notify_remind_take_normal)
        bindCount(bigView)
        // The big view reuses the normal layout but removes the ll_root padding and hides rl_top,
        // so only the count area remains.
        bigView.setViewPadding(R.id.ll_root, 0, 0, 0, 0)
        bigView.setViewVisibility(R.id.rl_top, View.GONE)
        return bigView
    }

    fun bindCount(remoteViews: RemoteViews) {
        // toString gives plain digits with no locale formatting; for example, 3 becomes "3".
        remoteViews.setTextViewText(R.id.tv_count, count.toString())
    }



}
