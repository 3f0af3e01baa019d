/*
 * Third-party account profile, with companion Int codes for the type field.
 */
package com.minolix.hp.model

data class ThirdLogin(val type: Int, val accountId: String, val displayName: String, val avatarUrl: String){
    companion object{
        const val FACEBOOK = 2
        const val GOOGLE = 3
    }
}
