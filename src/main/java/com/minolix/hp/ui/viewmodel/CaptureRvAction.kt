/*
 * Snapshots the chat list inside its layout as one bitmap and saves it, showing a toast only when
 * saving succeeded. It is itself a suspend block on a CoroutineScope, so it can be handed straight
 * to launch.
 */
package com.minolix.hp.ui.viewmodel

import android.widget.LinearLayout
import app.capture.CapturePictureUtils
import com.blankj.utilcode.util.ToastUtils
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.minolix.hp.ui.widget.torvimex.BottomRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Exports the whole chat as one picture (on the content's background) into the gallery. */
class CaptureRvAction(
    private val recyclerView: BottomRecyclerView,
    private val layout: LinearLayout,
    private val viewModel: TorviMexChatViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bitmap = CapturePictureUtils.snapshotByRecyclerView(layout, recyclerView, 0, true)
            // The && means saveBitmap runs only when a bitmap was produced.
            val saved = bitmap != null && CapturePictureUtils.saveBitmap(Ktx.app, bitmap)
            // The toast is switched to the main thread because this block may run on a background
            // dispatcher.
            withContext(Dispatchers.Main) {
                if (saved) ToastUtils.showShort(R.string.chat_picture_saved)
            }
        } finally {
            CapturePictureUtils.clearBitmaps()
            // This sits in finally and uses postValue, so the flag is reset off the main thread
            // too, even after an exception or cancellation.
            viewModel.chatState.mIsCaptureStart.postValue(false)
        }
    }
}
