/*
 * Picks a notification class from the retention type id in data and, for the article and sleep
 * types, first tries to load a preview bitmap with Glide before building the notification. The
 * bitmap is attached to the entity through a WeakReference. The notification is built on the
 * calling dispatcher, then the code switches to Main to check a time window, show it, record the
 * last retention time and log the type's funName. A null data matches no id and falls through to
 * the splash notification, shown with RETENTION_SPLASH as its type.
 */
package notification

import android.content.Context
import app.notification.ArticleNotification
import app.notification.BloodPressureNotification
import app.notification.MeasureNotification
import app.notification.PressureRetentionNotification
import app.notification.Retention1Notification
import app.notification.Retention2Notification
import app.notification.Retention3Notification
import app.notification.SplashRetentionNotification
import app.notification.TakeRetentionNotification
import app.notify.SleepArticlesNotification
import app.settings.SettingsStore
import app.time.Clock
import app.ui.binding.logDebug
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.RetentionData
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.StringDecoder

/**
 * 通知保留操作类，用于显示挽留信息
 * @property data 保留数据，包含保留类型等信息
 * @property context 应用上下文，用于访问资源和服务
 */
class NotifyRetentionAction(private val data: RetentionData?, private val context: Context) {
    /**
     * 通知保留信息的挂起函数，根据不同的保留类型触发相应的通知
     */
    suspend fun notifyRetention() {
        // Nullable only because the SLEEP_FAQ branch yields null when sleepArticles is null; the
        // later showNotification call is then skipped through the safe call.
        val notification: BaseNotification?
        if (data?.retentionType?.id == PushObject.RETENTION_DAILY_BP.id) {
            // 若保留类型为每日血压，创建血压通知
            notification = BloodPressureNotification(context)
        } else if (data?.retentionType?.id == PushObject.RETENTION_MEASURE_BP.id) {
            // 若保留类型为血压测量，创建测量通知
            notification = MeasureNotification(context, data!!.measureType!!)
        } else if (data?.retentionType?.id == PushObject.RETENTION_MEASURE_BS.id) {
            // Blood sugar uses the same MeasureNotification as blood pressure, told apart by
            // measureType; a null measureType throws here from the !! operator.
            notification = MeasureNotification(context, data!!.measureType!!)
        } else if (data?.retentionType?.id == PushObject.RETENTION_MEASURE_HR.id) {
            // Heart rate follows the same path; only data.measureType differs.
            notification = MeasureNotification(context, data!!.measureType!!)
        } else if (data?.retentionType?.id == PushObject.RETENTION_TAKE.id) {
            // 若保留类型为服药保留，创建服药保留通知
            notification = TakeRetentionNotification(context)
        } else if (data?.retentionType?.id == PushObject.RETENTION_NEWS.id) {
            // The try covers only the image load, so the notification is still built with no
            // bitmap when loading fails.
            try {
                // 若保留类型为新闻，尝试加载新闻图片并创建文章通知
                val futureTarget = Glide.with(Ktx.app).asBitmap().load(data!!.newsEntity?.getPushPreImage()).submit()
                // get() blocks the current thread until Glide finishes the decode; any failure is
                // swallowed by the catch below.
                val bitmap = futureTarget.get()
                // A WeakReference keeps the entity from holding the bitmap strongly, so it may be
                // cleared before the notification reads it.
                data.newsEntity?.commentHeadBmp = WeakReference(bitmap)
            } catch (e: Exception) {
                // 图片加载失败时忽略，继续创建通知
            }
            // data is non-null here because the id comparison above only matches on a non-null
            // data.
            notification = ArticleNotification(context, data!!.newsEntity)
        } else if (data?.retentionType?.id == PushObject.RETENTION_SCIENCE.id) {
            // 若保留类型为科学文章，尝试加载图片并创建文章通知
            try {
                // A null imgUrl is passed to Glide as is; a resulting load failure ends in the
                // catch.
                val futureTarget = Glide.with(Ktx.app).asBitmap().load(data!!.articlesEntity?.imgUrl).submit()
                val bitmap = futureTarget.get()
                data.articlesEntity?.imageBmp = WeakReference(bitmap)
            } catch (e: Exception) {
                // 图片加载失败时忽略，继续创建通知
            }
            notification = ArticleNotification(context, articlesEntity = data!!.articlesEntity)
        } else if (data?.retentionType?.id == PushObject.SLEEP_FAQ.id) {
            try {
                // 若保留类型为睡眠问答，尝试加载图片并创建睡眠文章通知
                val futureTarget = Glide.with(Ktx.app).asBitmap().load(data!!.sleepArticles?.imgUrl).submit()
                val bitmap = futureTarget.get()
                data.sleepArticles?.imageBmp = WeakReference(bitmap)
            } catch (e: Exception) {
                // 图片加载失败时忽略，继续创建通知
            }
            // A null sleepArticles gives a null notification: nothing is shown, yet
            // lastRetentionTime is still updated below.
            notification = data!!.sleepArticles?.let { SleepArticlesNotification(context, it) }

        } else if (data?.retentionType?.id == PushObject.RETENTION_1.id) {
            // 若保留类型为保留通知 1，创建保留通知 1
            notification = Retention1Notification(context)
        } else if (data?.retentionType?.id == PushObject.RETENTION_2.id) {
            // 若保留类型为保留通知 2，创建保留通知 2

            notification = Retention2Notification(context)
        } else if (data?.retentionType?.id == PushObject.RETENTION_3.id) {

            notification = Retention3Notification(context)
        } else if (data?.retentionType?.id == PushObject.RETENTION_4.id) {

            // RETENTION_4 maps to the pressure-specific notification rather than to a numbered
            // one.
            notification = PressureRetentionNotification(context)
        } else {
            // 若保留类型不属于以上任何一种，创建启动时的保留通知
            notification = SplashRetentionNotification(context)
        }
        // 在主线程上执行后续代码
        withContext(Dispatchers.Main) {
            val currTime = Clock.now()
            // Skips showing and skips the lastRetentionTime update when under 5000 has passed
            // since sleepReportTime, e.g. sleepReportTime 100000 and now 103000 gives 3000, so it
            // returns early.
            if (currTime - SettingsStore.sleepReportTime < 5000) return@withContext
            // 显示通知
            notification?.showNotification(data?.retentionType ?: PushObject.RETENTION_SPLASH, true, PushCenter.showHeadsUp)
            // 更新最后一次保留时间为当前时间
            SettingsStore.lastRetentionTime = Clock.now()
            (StringDecoder.decode("", "") + data?.retentionType?.funName).logDebug(StringDecoder.decode("", ""))
        }
    }
}
