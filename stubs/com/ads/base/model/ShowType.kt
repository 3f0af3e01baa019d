// Stand-in for the maker's ad base library (com.ads.base): the ad forms, with the name reported.
package com.ads.base.model

enum class ShowType(val report: String) {
    Inter("inter"), Reward("reward"), Banner("banner"), Mix("mix"), Open("open")
}
