// Stand-in for the maker's ad base library (com.ads.base): the ad kinds, with the name logged.
package com.ads.base.model

enum class AdType(val text: String) {
    OPEN("open"), BANNER("banner"), INTER("inter"), MIX("mix"), REWARD("reward"), NATIVE("native")
}
