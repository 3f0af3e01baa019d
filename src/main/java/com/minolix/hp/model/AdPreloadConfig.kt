/*
 * Flags that choose which ad formats to preload; banners are off by default.
 */
package com.minolix.hp.model

class AdPreloadConfig(var open: Boolean = true,var inters: Boolean = true,
                      var native: Boolean = true, var banner: Boolean = false)
