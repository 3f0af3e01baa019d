package notification

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.WindowUtils
import com.minolix.hp.databinding.LayoutNewsCommentUserBinding
import com.minolix.hp.db.entity.NewsEntity

class NewsUserHeadViewLambda(private val context: Context, private val entity: NewsEntity) {
    // Shows one slot per commenter: the avatar bitmap if it is still alive, else the name's first letter.
    fun invokeSuspend(): ConstraintLayout? {
        val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java)!!
        val layoutCommentUserBinding = LayoutNewsCommentUserBinding.inflate(inflater, null, false)
        return layoutCommentUserBinding?.let { binding ->
            val dpToPx = WindowUtils.dpToPx(context, 130)
            binding.rootView.measure(
                View.MeasureSpec.makeMeasureSpec(dpToPx, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dpToPx, View.MeasureSpec.EXACTLY)
            )
            binding.rootView.layout(0, 0, dpToPx, WindowUtils.dpToPx(context, 26))

            var cIndex = 0
            for (bitmap in entity.commentBmp) {
                if (cIndex == 0) {
                    binding.cardView1.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.avatarImage1.visibility = View.VISIBLE
                        binding.avatarImage1.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.textView1.visibility = View.VISIBLE
                        binding.textView1.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 1) {
                    binding.cardView2.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.avatarImage2.visibility = View.VISIBLE
                        binding.avatarImage2.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.textView2.visibility = View.VISIBLE
                        binding.textView2.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 2) {
                    binding.cardView3.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.avatarImage3.visibility = View.VISIBLE
                        binding.avatarImage3.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.textView3.visibility = View.VISIBLE
                        binding.textView3.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 3) {
                    binding.cardView4.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.avatarImage4.visibility = View.VISIBLE
                        binding.avatarImage4.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.textView4.visibility = View.VISIBLE
                        binding.textView4.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                } else if (cIndex == 4) {
                    binding.cardView5.visibility = View.VISIBLE
                    if (bitmap?.get() != null && bitmap.get()!!.isRecycled.not()) {
                        binding.avatarImage5.visibility = View.VISIBLE
                        binding.avatarImage5.setImageBitmap(bitmap.get()!!)
                    } else if (TextUtils.isEmpty(entity.commentUserNames[cIndex].name).not()) {
                        binding.textView5.visibility = View.VISIBLE
                        binding.textView5.text =
                            entity.commentUserNames[cIndex].name.first().toString()
                    }
                }
                cIndex++
            }
            binding.rootView
        }
    }

}
