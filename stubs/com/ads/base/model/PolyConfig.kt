// Stand-in for the maker's ad base library (com.ads.base): the ad unit ids per ad form.
package com.ads.base.model

class PolyConfig(
    val inters: Array<String> = arrayOf(),
    val native: Array<String> = arrayOf(),
    val banner: Array<String> = arrayOf()
)
