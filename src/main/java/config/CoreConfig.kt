package config

import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment

/** The app's fixed content set-up. */
object CoreConfig {
    /** The pages of the articles tab, in order. */
    fun kinds(): List<RealTimeInfoFragment.InfoKind> = RealTimeInfoFragment.InfoKind.values().toList()
}
