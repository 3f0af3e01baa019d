package com.minolix.hp.ui.activity.breath

import audio.SoundPlayer

internal object PlayerFactory : () -> SoundPlayer {
    override fun invoke(): SoundPlayer {
        return SoundPlayer()
    }
}
