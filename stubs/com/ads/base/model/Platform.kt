// Stand-in for the maker's ad base library (com.ads.base): the ad platforms, with the name reported.
package com.ads.base.model

enum class Platform(val text: String) {
    Admob("admob"), Pangle("pangle"), IronSource("ironsource"), Applovin("applovin"), Unity("unity"),
    Facebook("facebook"), Inmobi("inmobi"), Mintegral("mintegral"), Bigo("bigo"), Max("max"),
    Helium("helium"), Topon("topon"), Other("other")
}
