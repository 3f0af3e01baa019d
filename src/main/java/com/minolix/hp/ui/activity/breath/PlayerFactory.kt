/*
 * Supplies a new AudioPlayer on each call, for use as a lazy initializer.
 */
package com.minolix.hp.ui.activity.breath

import app.audio.AudioPlayer

internal object PlayerFactory : () -> AudioPlayer {
    override fun invoke(): AudioPlayer {
        return AudioPlayer()
    }
}
