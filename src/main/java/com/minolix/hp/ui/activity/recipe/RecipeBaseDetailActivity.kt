package com.minolix.hp.ui.activity.recipe

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityRecipeDetailBinding
import com.minolix.hp.network.entity.resp.Food
import com.minolix.hp.network.entity.resp.NutritionalComposition
import com.minolix.hp.network.entity.resp.Recipe
import com.minolix.hp.network.entity.resp.Step
import com.minolix.hp.ui.base.BaseActivity

/** A recipe's detail: picture, name, description, time, then its foods, nutrients and steps. Shows [recipe]. */
open class RecipeBaseDetailActivity : BaseActivity<BaseViewModel, ActivityRecipeDetailBinding>() {
    companion object {
        /** True when the screen was opened with a transition after an ad. */
        var launchedFromAd = false

        /** The recipe to show: the screen is started without extras. */
        var recipe: Recipe? = null
    }

    class MaterialAdapter : BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recipe_material) {
        override fun convert(holder: BaseViewHolder, item: Food) {
            holder.setText(R.id.tv_value, item.value.toString())
        }
    }

    class NcAdapter : BaseQuickAdapter<NutritionalComposition, BaseViewHolder>(R.layout.item_recipe_nc) {
        override fun convert(holder: BaseViewHolder, item: NutritionalComposition) {
            holder.setText(R.id.tv_name, item.titleId)
            holder.setText(R.id.tv_kcal, "${item.value}${item.unit}")
        }
    }

    class StepAdapter : BaseQuickAdapter<Step, BaseViewHolder>(R.layout.item_recipe_step) {
        override fun convert(holder: BaseViewHolder, item: Step) {
            holder.setText(R.id.tv_step, "${item.index}. ${item.describe}")
        }
    }

    override fun initView(bundle: Bundle?) {
        val recipe = recipe ?: return finish()
        binding.tvTitle.text = recipe.name
        binding.tvDesc.text = recipe.desc
        binding.tvTime.text = recipe.time
        if (recipe.iconUrl.isNotEmpty()) Glide.with(this).load(recipe.iconUrl).into(binding.ivBg)
        binding.rvMaterial.layoutManager = LinearLayoutManager(this)
        binding.rvMaterial.adapter = MaterialAdapter().apply { setList(recipe.foods) }
        binding.rvNc.layoutManager = LinearLayoutManager(this)
        binding.rvNc.adapter = NcAdapter().apply { setList(recipe.getNutritionalCompositions()) }
        binding.rvStep.layoutManager = LinearLayoutManager(this)
        binding.rvStep.adapter = StepAdapter().apply { setList(recipe.steps) }
    }
}
