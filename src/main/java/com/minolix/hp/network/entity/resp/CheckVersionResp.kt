/*
 * Carries a version check result. hasNewVersion delegates to info and returns false when info is
 * null.
 */
package com.minolix.hp.network.entity.resp

import com.minolix.hp.model.CheckVersionInfo

data class CheckVersionResp(
    val update: Int,
    val info: CheckVersionInfo?
) {
    fun hasNewVersion(): Boolean {
        return info?.hasNewVersion() ?: false
    }
}
