/*
 * Renders a RecyclerView's items off screen into one tall bitmap over a repeated background, then
 * saves such a bitmap to the media store and hands it back to a bitmap pool.
 * snapshotByRecyclerView binds fresh view holders on the main dispatcher and sizes each item with
 * measureAndLayout. It paints the container background once into a cached bitmap and repeats it
 * page by page before drawing the items from top to bottom. saveBitmap writes a PNG into the
 * external cache, pools or recycles the bitmap, then copies the file into MediaStore images and
 * deletes it. clearBitmaps empties the pool only after a snapshot has run, and it drops the cached
 * background.
 */
package app.capture

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.BitmapPool
import app.ui.logDebugWithTag
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.minolix.hp.ui.adapter.TorviMexChatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.StringDecoder
import java.io.File
import java.io.FileOutputStream

/**
 * 截图工具类
 */
object CapturePictureUtils {
    /**
     * Set to true once a snapshot reaches pool allocation; clearBitmaps only empties the pool
     * while it is true, and nothing in this object resets it.
     */
    var inSnapshot = false

    /**
     * Container background, created on the first snapshot at the container's measured size and
     * reused by later snapshots until clearBitmaps sets it to null.
     */
    private var snapshotBitmap: Bitmap? = null

    /**
     * RGB_565 uses two bytes per pixel and no alpha, so a 1080x5000 result takes about 10.8 MB
     * rather than 21.6 MB with ARGB_8888.
     */
    private var config = Bitmap.Config.RGB_565

    private var paint = Paint()

    /**
     * PoolFactory builds the pool on the first getPool call, and that one instance is shared
     * afterwards.
     */
    private val poolLazy = lazy(PoolFactory)

    fun getPool(): BitmapPool {
        return poolLazy.value
    }

    private const val DEFAULT_ITEM_COUNT = 50 //设置截屏默认的recyclerview item 数

    /**
     * Args:
     *  group     获取背景用的容器
     *  recyclerView    要截图的列表
     *  topIndex        开始截图的item 索引
     *  isAll       截图所有item
     */
    suspend fun snapshotByRecyclerView(
        group: ViewGroup,
        recyclerView: RecyclerView,
        topIndex: Int,
        isAll: Boolean
    ): Bitmap? {
        // Any exception below, including one from a null adapter, is printed and turned into a
        // null result.
        try {
            val adapter = recyclerView.adapter!!
            // Example: with 120 items and topIndex 100, isAll gives 20 and otherwise minOf(50, 20)
            // also gives 20; with topIndex 0 and isAll false it gives 50.
            val count: Int = if (isAll) {
                adapter.itemCount - topIndex
            } else minOf(DEFAULT_ITEM_COUNT, adapter.itemCount - topIndex)

            // A start index at or past the end throws here, and the catch below turns that into a
            // null result.
            if (topIndex >= adapter.itemCount) {
                throw IllegalArgumentException(StringDecoder.decode("", ""))
            }

            //没有可以截屏的item
            if (count == 0) {
                return null
            }
            val bgWidth = group.measuredWidth
            val bgHeight = group.measuredHeight

            //创建背景图
            snapshotBitmap = snapshotBitmap ?: Bitmap.createBitmap(bgWidth, bgHeight, config)
            val canvas: Canvas = Canvas(snapshotBitmap!!)
            val bgDrawable = group.background

            // The drawable is drawn with its current bounds; a container without a background
            // throws here and the snapshot returns null.
            bgDrawable.draw(canvas)

            val pageHeight = group.measuredHeight
            val views = arrayOfNulls<View?>(count)

            var totalHeight = 0

            val endIndex = topIndex + count
            for (i in topIndex until endIndex) {
                //离屏加载view
                val view = withContext(Dispatchers.Main) {
                    val holder = adapter.createViewHolder(
                        recyclerView, adapter.getItemViewType(
                            i
                        )
                    )
                    // For TorviMexChatAdapter, showAll is set before binding and stays set
                    // afterwards; other adapters get the unchecked generic onBindViewHolder.
                    if (adapter is TorviMexChatAdapter) {
                        val baseHolder = holder as BaseViewHolder
                        adapter.showAll = true
                        adapter.onBindViewHolder(baseHolder, i)
                    } else {
                        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, i)
                    }
                    holder
                }.itemView

                // Each item is laid out at the list's width with unbounded height, so its measured
                // height can be added to the total.
                measureAndLayout(
                    view,
                    recyclerView.width
                )

                views[i - topIndex] = view
                totalHeight += view.measuredHeight
            }
            // Despite its name, this holds the list's measured width and becomes the result
            // bitmap's width.
            val itemCount = recyclerView.measuredWidth
            // Rounds up: 2500 pixels of items over 1000-pixel pages gives 2 full pages plus 1 for
            // the remainder, so 3 background copies.
            val pageCount = totalHeight / pageHeight + if (totalHeight % pageHeight != 0) 1 else 0

            // Content shorter than one page is padded to a full page, so the result is never
            // shorter than the container.
            if (pageHeight >= totalHeight) {
                totalHeight = pageHeight
            }
            val options = BitmapFactory.Options()
            inSnapshot = true
            // Asks the pool for a bitmap of the result size; if none comes back, a fresh bitmap is
            // created and copied into a mutable RGB_565 one.
            val reuseAble =
                getPool().getReusableBitmap(itemCount, totalHeight, Bitmap.Config.RGB_565)
            options.inBitmap = reuseAble
            options.inMutable = true
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inJustDecodeBounds = false
            val resultBitmap = reuseAble
                ?: Bitmap.createBitmap(itemCount, totalHeight, config).copy(
                    Bitmap.Config.RGB_565,
                    true
                )

            //逐页绘制背景
            val resultCanvas = Canvas(resultBitmap)
            var startY: Float
            // Background copies stack at multiples of the page height; drawing past the result's
            // bottom edge is clipped.
            for (i in 0 until pageCount) {
                startY = (i * pageHeight).toFloat()
                resultCanvas.drawBitmap(snapshotBitmap!!, 0f, startY, paint)
            }

            //绘制 view
            var y = 0f
            // Each item is translated by the sum of earlier item heights; save and restore keep
            // the translations from adding up on the canvas.
            views.forEach {
                resultCanvas.save()
                resultCanvas.translate(0f, y)
                it?.draw(resultCanvas)
                resultCanvas.restore()
                y += it?.height ?: 0
            }
            return resultBitmap
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * 保存到相册
     */
    fun saveBitmap(context: Context, bitmap: Bitmap): Boolean {
        val fileName = StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "")
        var path: File? = File(context.externalCacheDir, fileName)
        try {
            // If the write fails, path becomes null, and the method returns false after the bitmap
            // has been pooled or recycled.
            FileOutputStream(path).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            path = null
        }
        //可变的图放入复用池，放不下或不可变则直接回收
        val pool = getPool()
        // In every branch the caller must stop using bitmap afterwards, because it is either
        // recycled or owned by the pool.
        if (!bitmap.isMutable) {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        } else {
            val allocationByteCount = bitmap.allocationByteCount
            (StringDecoder.decode("", "") + allocationByteCount / 1024f / 1024f + StringDecoder.decode("", "") + pool.sizes.size).logDebugWithTag(pool.tag)
            // A bitmap whose allocation exceeds the pool's maxSize is recycled instead of pooled.
            if (allocationByteCount > pool.maxSize()) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                (StringDecoder.decode("", "")).logDebugWithTag(pool.tag)
            } else {
                pool.put(allocationByteCount, bitmap)
                // After put, sizes also records the byte count with a null value; clearBitmaps
                // recycles only non-null values from this map.
                pool.sizes[allocationByteCount] = null
                (StringDecoder.decode("", "")).logDebugWithTag(pool.tag)
            }
        }
        if (path == null) {
            return false
        }
        // The finally clause deletes the cached file again, so it is removed whether the copy
        // succeeds or throws.
        try {
            val resolver = Ktx.app.contentResolver
            val contentValues = ContentValues()
            contentValues.put(
                StringDecoder.decode("", ""),
                System.currentTimeMillis().toString()
            )
            contentValues.put(
                StringDecoder.decode("", ""), StringDecoder.decode("", "")
            )
            // A null uri skips the byte copy, yet the method still deletes the file and returns
            // true.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                resolver.openOutputStream(uri)
                    .use { outputStream -> outputStream?.write(path.readBytes()) }
            }
            //删除图片
            path.delete()
            return true
        } catch (ignore: java.lang.Exception) {
            ignore.printStackTrace()
        } finally {
            //删除图片
            path.delete()
        }
        return false
    }

    /**
     * Recycles live bitmaps in pool.sizes only when a snapshot has set inSnapshot, but drops
     * snapshotBitmap in every case.
     */
    fun clearBitmaps() {
        if (inSnapshot) {
            val pool = getPool()
            val iterator: MutableIterator<Map.Entry<Int, Bitmap?>> = pool.sizes.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                entry.key
                val value = entry.value
                if (value != null && !value.isRecycled) {
                    value.recycle()
                }
                // Removing through the iterator empties the map without a
                // ConcurrentModificationException.
                iterator.remove()
            }
        }
        snapshotBitmap = null
    }
}
