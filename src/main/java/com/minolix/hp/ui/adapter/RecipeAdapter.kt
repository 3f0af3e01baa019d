/*
 * Shows recipe entries on top of BaseDataAdapter. It registers a single Data layout and uses the
 * row container as a child click target. Data rows show the recipe name and cross-fade the icon
 * URL into the background image, and the ad key is the item's placeID.
 */
package com.minolix.hp.ui.adapter

import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.network.entity.resp.Recipe
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class RecipeAdapter : BaseDataAdapter<InfoDetailBean<Recipe>>() {

    init {
        addChildClickViewIds(R.id.cl_item)

        addItemType(DataType.Data.ordinal, R.layout.item_recipe)
    }

    override fun getAdKey(item: InfoDetailBean<Recipe>): String {
        // BaseDataAdapter uses this placeID to look up the ad for the row.
        return item.placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<Recipe>) {
        super.convert(holder, item)

        // Only the Data type gets recipe content. Any other type gets only what super.convert
        // binds.
        when (holder.itemViewType) {

            DataType.Data.ordinal -> {
                holder.setText(R.id.tv_title, item.info?.name)
                // The Glide request runs only when iconUrl is not null.
                item.info?.iconUrl?.let {
                    Glide.with(context)
                        .load(it)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.getView(R.id.iv_bg))
                }
            }

        }
    }
}
