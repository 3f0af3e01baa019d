/*
 * Mutable news counter keyed by source id, defaulting to the Science source with zero count, time
 * and notify id.
 */
package com.minolix.hp.model

data class PushNewsCount(
    var type: Int = NewsShowSource.Science.id,
    var count: Int = 0,
    var lastTime: Long = 0,
    var notifyId: Int = 0
)
