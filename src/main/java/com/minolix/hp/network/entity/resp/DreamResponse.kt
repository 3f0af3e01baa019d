/*
 * Holds the Dream entries that Gson reads from the JSON array under "list".
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DreamResponse(
    @SerializedName("list")
    var list: ArrayList<Dream>)
