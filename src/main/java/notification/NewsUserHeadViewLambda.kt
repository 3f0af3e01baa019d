/*
 * Builds a detached avatar strip for a news item's commenters. The comment layout is inflated
 * without a parent and given a fixed size by hand. Its first five slots are then filled from the
 * entity's bitmap references and the user names at matching indexes. The caller gets the root view
 * and must draw or attach it itself.
 */
package notification

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.dpToPx
import com.minolix.hp.databinding.LayoutNewsCommentUserBinding
import com.minolix.hp.db.entity.NewsEntity

class NewsUserHeadViewLambda(private val context: Context, private val entity: NewsEntity) {
    // Shows one slot per commenter: the avatar bitmap if it is still alive, else the name's first letter.
    fun invokeSuspend(): ConstraintLayout? {
        // Throws if the inflater service is unavailable, since the result is forced non-null.
        val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java)!!
        val layoutCommentUserBinding = LayoutNewsCommentUserBinding.inflate(inflater, null, false)
        return layoutCommentUserBinding?.let { binding ->
            val dpToPx = context.dpToPx(130)
            // A view with no parent gets no layout pass, so it is measured and laid out by hand;
            // without this its width and height stay zero.
            binding.rootView.measure(
                View.MeasureSpec.makeMeasureSpec(dpToPx, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dpToPx, View.MeasureSpec.EXACTLY)
            )
            // The final bounds are 130 by 26 dp, so the laid-out height is not the 130 dp height
            // passed to measure.
            binding.rootView.layout(0, 0, dpToPx, context.dpToPx(26))

            // cIndex selects both the slot and the matching entry of commentUserNames, so that
            // list must have an entry at every index whose bitmap is missing.
            var cIndex = 0
            // Only indexes 0 to 4 fill a slot: with seven bitmaps the last two are skipped, and
            // with none no slot is touched.
            for (bitmap in entity.commentBmp) {
                if (cIndex == 0) {
                    binding.clAvatarImage1.visibility = View.VISIBLE
                    // The reference is read again after this check; the bitmap must be non-null
                    // and not recycled before it is set on the image view.
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.ivAppImageView1.visibility = View.VISIBLE
                        binding.ivAppImageView1.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.tvAppName1.visibility = View.VISIBLE
                        binding.tvAppName1.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 1) {
                    binding.clAvatarImage2.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.ivAppImageView2.visibility = View.VISIBLE
                        binding.ivAppImageView2.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.tvAppName2.visibility = View.VISIBLE
                        binding.tvAppName2.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 2) {
                    binding.clAvatarImage3.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.ivAppImageView3.visibility = View.VISIBLE
                        binding.ivAppImageView3.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.tvAppName3.visibility = View.VISIBLE
                        binding.tvAppName3.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 3) {
                    binding.clAvatarImage4.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.ivAppImageView4.visibility = View.VISIBLE
                        binding.ivAppImageView4.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.tvAppName4.visibility = View.VISIBLE
                        binding.tvAppName4.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 4) {
                    binding.clAvatarImage5.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.ivAppImageView5.visibility = View.VISIBLE
                        binding.ivAppImageView5.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.tvAppName5.visibility = View.VISIBLE
                        binding.tvAppName5.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                }
                cIndex++
            }
            // The root view is the result of let, so it becomes the method's return value; the
            // binding object itself is not kept.
            binding.rootView
        }
    }

}
