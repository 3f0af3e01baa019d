/*
 * Carries one page of recipes and the page number to request next.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class RecipeResp(
    @SerializedName("list")
    var list: ArrayList<Recipe>,
    @SerializedName("next_page_no")
    var nextPageNo: Int,
)
