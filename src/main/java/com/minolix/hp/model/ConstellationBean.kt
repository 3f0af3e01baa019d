/*
 * Maps a numeric index to a localized name, a date string, a small drawable and a large mipmap
 * image, each chosen by a when on the same index, and carries a mutable selection flag. Every
 * getter recomputes its value on each read, and the name is read through the application context
 * held by Ktx.app, so nothing is cached and the text follows the current resource configuration.
 */
package com.minolix.hp.model

import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import messages.StringDecoder

/**
 * Because isSelect is a constructor property of this data class, toggling it changes equals and
 * hashCode, so two beans with the same index compare unequal once only one is selected.
 */
data class ConstellationBean(
    val index: Int,
    var isSelect: Boolean = false
) {

    val constellationName: String
        get() {
            // The resource suffix runs two ahead of index: index 1 gives Horoscope3 and index 11
            // gives Horoscope13. Index 12, 0, negatives and anything above 12 all fall to
            // Horoscope14.
            return when (index) {
                1 -> Ktx.app.getString(R.string.blood_pressure_Horoscope3)
                2 -> Ktx.app.getString(R.string.blood_pressure_Horoscope4)
                3 -> Ktx.app.getString(R.string.blood_pressure_Horoscope5)
                4 -> Ktx.app.getString(R.string.blood_pressure_Horoscope6)
                5 -> Ktx.app.getString(R.string.blood_pressure_Horoscope7)
                6 -> Ktx.app.getString(R.string.blood_pressure_Horoscope8)
                7 -> Ktx.app.getString(R.string.blood_pressure_Horoscope9)
                8 -> Ktx.app.getString(R.string.blood_pressure_Horoscope10)
                9 -> Ktx.app.getString(R.string.blood_pressure_Horoscope11)
                10 -> Ktx.app.getString(R.string.blood_pressure_Horoscope12)
                11 -> Ktx.app.getString(R.string.blood_pressure_Horoscope13)
                else -> Ktx.app.getString(R.string.blood_pressure_Horoscope14)
            }
        }


    /**
     * Built through StringDecoder on every access rather than stored as a field.
     */
    val constellationDate: String
        get() {
            return when (index) {
                1 -> StringDecoder.decode("", "")
                2 -> StringDecoder.decode("", "")
                3 -> StringDecoder.decode("", "")
                4 -> StringDecoder.decode("", "")
                5 -> StringDecoder.decode("", "")
                6 -> StringDecoder.decode("", "")
                7 -> StringDecoder.decode("", "")
                8 -> StringDecoder.decode("", "")
                9 -> StringDecoder.decode("", "")
                10 -> StringDecoder.decode("", "")
                11 -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }
        }

    val constellationIcon: Int
        get() {
            // Indexes 1 through 11 name aries through aquarius in order, and every other value
            // falls through to pisces, so an out-of-range index still returns a valid drawable id.
            return when (index) {
                1 -> R.drawable.svg_constellation_aries
                2 -> R.drawable.svg_constellation_taurus
                3 -> R.drawable.svg_constellation_gemini
                4 -> R.drawable.svg_constellation_cancer
                5 -> R.drawable.svg_constellation_leo
                6 -> R.drawable.svg_constellation_virgo
                7 -> R.drawable.svg_constellation_libra
                8 -> R.drawable.svg_constellation_scorpio
                9 -> R.drawable.svg_constellation_sagittarius
                10 -> R.drawable.svg_constellation_capricorn
                11 -> R.drawable.svg_constellation_aquarius
                else -> R.drawable.svg_constellation_pisces
            }
        }

    val constellationBigIcon: Int
        get() {
            // Uses the same index order and pisces fallback as constellationIcon, but returns
            // mipmap ids for the large artwork.
            return when (index) {
                1 -> R.mipmap.constellation_big_aries
                2 -> R.mipmap.constellation_big_taurus
                3 -> R.mipmap.constellation_big_gemini
                4 -> R.mipmap.constellation_big_cancer
                5 -> R.mipmap.constellation_big_leo
                6 -> R.mipmap.constellation_big_virgo
                7 -> R.mipmap.constellation_big_libra
                8 -> R.mipmap.constellation_big_scorpio
                9 -> R.mipmap.constellation_big_sagittarius
                10 -> R.mipmap.constellation_big_capricorn
                11 -> R.mipmap.constellation_big_aquarius
                else -> R.mipmap.constellation_big_pisces
            }
        }
}
