/*
 * When the switch turns on, writes false to a stored preference; nothing happens when it turns off
 * or when storage is null.
 */
package com.minolix.hp.ui.activity.pressure

import messages.StringDecoder
import prefs.PrefsHelper

internal object SwitchChangedAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            PrefsHelper.mmkv?.encode(StringDecoder.decode("", ""), false)
        }
    }
}
