package storydetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.minolix.hp.databinding.ActivityStoryDetailsBinding
import com.minolix.hp.ui.story.StoryDetailsActivity
import e3.r_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import s3.h_2

class StoryCoverLoadListener(
    private val activity: StoryDetailsActivity,
    private val binding: ActivityStoryDetailsBinding
) : h_2<Drawable> {

    override fun b(resource: Drawable) {
        activity.lifecycleScope.launch {
            delay(600)

            val source: AppCompatImageView = binding.ivToolbarBg
            val target: View = binding.ivBg
            var captured: Bitmap? = null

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

            source.setImageBitmap(captured)
        }
    }

    override fun i(e: r_2?) {
    }
}
