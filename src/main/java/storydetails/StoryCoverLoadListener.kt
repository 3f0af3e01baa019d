/*
 * Glide listener for the story cover: once the cover is ready it waits, snapshots the ivBg view
 * into a bitmap and shows that bitmap in ivToolbarBg. The work runs in the activity's
 * lifecycleScope, so it is cancelled if the activity is destroyed during the delay. Both callbacks
 * return false, which leaves Glide to apply the resource or failure to its target as usual.
 */
package storydetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.minolix.hp.databinding.ActivityStoryDetailsBinding
import com.minolix.hp.ui.story.StoryDetailsActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoryCoverLoadListener(
    private val activity: StoryDetailsActivity,
    private val binding: ActivityStoryDetailsBinding
) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The 600 ms delay comes before ivBg is measured, so the snapshot shows its size and
        // drawing at that later moment.
        activity.lifecycleScope.launch {
            delay(600)

            val source: AppCompatImageView = binding.ivToolbarBg
            val target: View = binding.ivBg
            var captured: Bitmap? = null

            // A view 1080 by 600 px gives a 1080 × 600 × 4 = 2,592,000 byte ARGB_8888 bitmap; if
            // either side is 0, or drawing throws, captured stays null.
            try {
                if (target.width != 0 && target.height != 0) {
                    val snapshot = Bitmap.createBitmap(
                        target.width,
                        target.height,
                        Bitmap.Config.ARGB_8888
                    )

                    target.draw(Canvas(snapshot))
                    captured = snapshot
                }
            } catch (ignored: Exception) {
            }

            // A null bitmap here clears ivToolbarBg rather than keeping an earlier image.
            source.setImageBitmap(captured)
        }
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }
}
