/*
 * Pairs an ad ShowType and placement id with its eCPM value.
 */
package com.minolix.hp.model

import com.ads.base.model.ShowType

data class SplashSort(val type: ShowType, val ecpm: Double, val placementId: String)
