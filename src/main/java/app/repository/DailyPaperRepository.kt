/*
 * Picks which of today's three reading kinds (pressure, heart rate, sugar) to chart for the daily
 * report, then renders it into a bitmap held in shared state. selectBarInfo chooses the data and
 * writes the matching push type into the caller's holder. createChartView then lays a chart out on
 * the main thread, and captureChart draws it and stores the result. buildEmptyImage is the other
 * path, storing a scaled placeholder picture instead. Both rendering paths set cachedBitmap,
 * currentType and lastTime together, so the three describe the same build.
 */
package app.repository

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import app.api.UserPreference
import app.report.ErrorReporter
import app.time.Clock
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.project.baseres.charts.BarChart.LBarChartView
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.PushType
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DateFormatter

/**
 * 日报仓库：集中管理日报条形图数据选择、bitmap 缓存生成与空态图片缓存。
 */
object DailyPaperRepository {
    /**
     * EMPTY marks the placeholder image; the other three tag chart data by reading kind.
     */
    enum class PaperType {
        EMPTY, BP, HR, BS
    }

    /**
     * y holds one bar per reading in query order; maxY is the largest value, or 0.0 when y is
     * empty.
     */
    data class DailyPaperBarData(
        val type: PaperType,
        val y: MutableList<Double>,
        val maxY: Double
    )

    /**
     * Held weakly, so the bitmap may be reclaimed at any time; readers must expect the reference
     * or its content to be null, and buildEmptyImage stores a null bitmap when decoding fails.
     */
    var cachedBitmap: WeakReference<Bitmap?>? = null
    var currentType: PaperType? = null
    /**
     * Wall-clock milliseconds of the last successful capture or of any buildEmptyImage run.
     */
    var lastTime: Long = 0L

    /**
     * 优先选择偏好类型中有数据的图表；否则在其余两类中取条目不少于另一类的那一类，
     * 都为空时回退到偏好类型。
     */
    suspend fun selectBarInfo(
        pushTypeHolder: Ref.ObjectRef<PushType?>
    ): DailyPaperBarData {
        // The preferred kind wins whenever it has readings, and only then are the others not
        // queried. Otherwise the first fallback must be non-empty and have at least as many
        // readings as the second, so ties go to it. With preference 0, no pressure, 3 heart-rate
        // and 3 sugar readings gives heart rate, while 2 and 5 gives sugar. With nothing at all,
        // the empty preferred data is returned.
        when (UserPreference.preferredType().ordinal) {
            0 -> {
                val pressureData = loadPressureBarData()
                if (pressureData.y.isNotEmpty()) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_PRESSURE
                    return pressureData
                }

                val heartRateData = loadHeartRateBarData()
                val sugarData = loadSugarBarData()
                if (heartRateData.y.isNotEmpty() && heartRateData.y.size >= sugarData.y.size) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_HEARRATE
                    return heartRateData
                }

                if (sugarData.y.isNotEmpty()) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_SUGAR
                    return sugarData
                }

                pushTypeHolder.element = PushObject.DAILY_REPORT_PRESSURE
                return pressureData
            }
            1 -> {
                val heartRateData = loadHeartRateBarData()
                if (heartRateData.y.isNotEmpty()) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_HEARRATE
                    return heartRateData
                }

                val pressureData = loadPressureBarData()
                val sugarData = loadSugarBarData()
                if (pressureData.y.isNotEmpty() && pressureData.y.size >= sugarData.y.size) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_PRESSURE
                    return pressureData
                }

                if (sugarData.y.isNotEmpty()) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_SUGAR
                    return sugarData
                }

                pushTypeHolder.element = PushObject.DAILY_REPORT_HEARRATE
                return heartRateData
            }
            2 -> {
                val sugarData = loadSugarBarData()
                if (sugarData.y.isNotEmpty()) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_SUGAR
                    return sugarData
                }

                val pressureData = loadPressureBarData()
                val heartRateData = loadHeartRateBarData()
                if (pressureData.y.isNotEmpty() && pressureData.y.size >= heartRateData.y.size) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_PRESSURE
                    return pressureData
                }

                if (heartRateData.y.isNotEmpty()) {
                    pushTypeHolder.element = PushObject.DAILY_REPORT_HEARRATE
                    return heartRateData
                }

                pushTypeHolder.element = PushObject.DAILY_REPORT_SUGAR
                return sugarData
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 构建用于截图的图表视图（完成布局与布点）。
     */
    suspend fun createChartView(
        context: Context,
        width: Int,
        height: Int,
        data: DailyPaperBarData
    ): LBarChartView = withContext(Dispatchers.Main) {
        val layout = LayoutInflater.from(context).inflate(R.layout.notify_daily_paper_bar_chart, null, false)
        val chartView = layout.findViewById<LBarChartView>(R.id.view_chart)!!
        // Exact measuring and layout give the view the width and height that captureChart sizes
        // its bitmap from; a view never laid out reports 0, and creating a 0-sized bitmap throws.
        chartView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        chartView.layout(0, 0, chartView.x.toInt() + width, chartView.y.toInt() + height)
        // The axis top is maxY grown by 20%, raised past the next multiple of five, then scaled by
        // six fifths with integer division. maxY 40 gives 48, then 50, then 10*6 = 60. maxY 50
        // gives 60, then 65, because an exact multiple still gains a full step, then 78. No
        // readings gives 6.
        val maxY = (data.maxY * 1.2).toInt()
        val segments = 5
        val round = segments - maxY % segments + maxY
        chartView.setAxisRange(round / segments * (segments + 1), 0, segments)
        chartView.setData(data.y, false)
        chartView
    }

    /**
     * 截取图表视图为 Bitmap，并更新缓存时间；返回选中的推送类型。
     */
    suspend fun captureChart(
        view: LBarChartView,
        data: DailyPaperBarData,
        pushTypeHolder: Ref.ObjectRef<PushType?>
    ): PushType? = withContext(Dispatchers.Main) {
        // On failure the error is printed and reported, and the earlier cache fields stay as they
        // were; the push type in the holder is returned either way.
        runCatching {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            cachedBitmap = WeakReference(bitmap)
            currentType = data.type
            lastTime = System.currentTimeMillis()
        }.onFailure {
            it.printStackTrace()
            ErrorReporter.get().recordException(it)
        }
        pushTypeHolder.element
    }

    /**
     * 构建空态图片 bitmap 并写入缓存。
     */
    suspend fun buildEmptyImage(context: Context, width: Int, height: Int) = withContext(Dispatchers.IO) {
        // Night mode selects the dark variant of the placeholder.
        val resId = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            R.mipmap.daily_push_empty_night
        } else {
            R.mipmap.daily_push_empty_day
        }
        val bitmap = runCatching {
            // The first decode only reads the image size, so inSampleSize can shrink the real
            // decode by the larger source-to-target ratio, truncated: a 1080x540 source for a
            // 360x200 target gives max(3.0, 2.7) = 3.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeResource(context.resources, resId, options)
            options.inSampleSize = max(
                (options.outWidth.toFloat() / width.toFloat()),
                (options.outHeight.toFloat() / height.toFloat())
            ).toInt()
            options.inJustDecodeBounds = false
            val inBitmap = BitmapFactory.decodeResource(context.resources, resId, options)
            // The sampled image is then stretched to exactly width by height, without keeping its
            // aspect ratio.
            val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(out).drawBitmap(
                inBitmap,
                Rect(0, 0, inBitmap.width, inBitmap.height),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Paint()
            )
            out
        }.getOrElse {
            ErrorReporter.get().recordException(it)
            null
        }
        // This also runs after a failure, so the cache then holds a null bitmap marked EMPTY with
        // a fresh time.
        cachedBitmap = WeakReference(bitmap)
        currentType = PaperType.EMPTY
        lastTime = System.currentTimeMillis()
    }

    /** Today's readings of each kind, as the chart's bars. */
    private suspend fun loadSugarBarData(): DailyPaperBarData =
        barData(PaperType.BS, SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(today()).map { it.bloodGlucoseValue.toDouble() })

    private suspend fun loadHeartRateBarData(): DailyPaperBarData =
        barData(PaperType.HR, SQLDatabase.getInstance().heartRateDao().queryGreaterThanByEffective(today()).map { it.bmpValue.toDouble() })

    /**
     * Pressure bars use each record's contract value.
     */
    private suspend fun loadPressureBarData(): DailyPaperBarData =
        barData(PaperType.BP, SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(today()).map { it.contract.toDouble() })

    /**
     * Start of the current day as computed by DateFormatter from Clock.now(); it is the bound
     * passed to every query above.
     */
    private fun today() = DateFormatter.startOfDay(Clock.now())

    /**
     * Copies the values into a new mutable list and takes their maximum in one pass over the
     * input.
     */
    private fun barData(type: PaperType, y: List<Double>) = DailyPaperBarData(type, y.toMutableList(), y.maxOrNull() ?: 0.0)
}
