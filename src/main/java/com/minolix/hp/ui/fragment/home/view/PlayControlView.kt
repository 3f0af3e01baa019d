package com.minolix.hp.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.sleep.listener.MusicItem
import com.minolix.hp.player.PlayerManager

/** The sleep sounds' play controls; [musicItem] is where the player it opens plays from. */
class PlayControlView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var musicItem = MusicItem.LIST

    /** Plays or pauses the sounds of [item]. */
    fun togglePlay(item: MusicItem) {
        PlayerManager.togglePlay()
    }
}
