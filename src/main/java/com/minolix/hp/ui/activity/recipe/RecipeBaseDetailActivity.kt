/*
 * Shows the recipe held in the companion's static recipe field and finishes at once if it is null.
 * It fills the header, loads the picture with Glide, and posts a BindingRunnable on the root. It
 * also hooks a DetailScrollListener to scrolling and shows a banner ad. bindViews gives the foods,
 * nutrients and steps lists an adapter and two footer bindings each. The expand footer's click
 * runs a ListUpdater; the retract footer's click runs a TopTwo or TopThree updater, which is also
 * invoked once at bind time on the list's RecyclerView. updateScrollState tints the status bar by
 * how far the picture has scrolled.
 */
package com.minolix.hp.ui.activity.recipe

import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.ui.binding.setThrottledClickListener
import app.ui.detail.AdVisibilityListener
import app.ui.detail.DetailScrollListener
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityRecipeDetailBinding
import com.minolix.hp.databinding.ItemRecipeExpandBinding
import com.minolix.hp.databinding.ItemRecipeRetractBinding
import com.minolix.hp.network.entity.resp.Food
import com.minolix.hp.network.entity.resp.NutritionalComposition
import com.minolix.hp.network.entity.resp.Recipe
import com.minolix.hp.network.entity.resp.Step
import com.minolix.hp.ui.base.BaseActivity
import messages.StringDecoder
import statusbar.TopViewHelper
import kotlin.math.min

/** A recipe's detail: picture, name, description, time, then its foods, nutrients and steps. Shows [recipe]. */
open class RecipeBaseDetailActivity : BaseActivity<BaseViewModel, ActivityRecipeDetailBinding>() {
    /**
     * Companion fields are shared by every instance and outlive the activity, so recipe must be
     * set before the screen starts.
     */
    companion object {
        /** True when the screen was opened with a transition after an ad. */
        var launchedFromAd = false

        /** The recipe to show: the screen is started without extras. */
        var recipe: Recipe? = null
    }

    class MaterialAdapter : BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recipe_material) {
        override fun convert(holder: BaseViewHolder, item: Food) {
            // Only the food's value is bound to the row.
            holder.setText(R.id.tv_value, item.value.toString())
        }
    }

    class NcAdapter : BaseQuickAdapter<NutritionalComposition, BaseViewHolder>(R.layout.item_recipe_nc) {
        override fun convert(holder: BaseViewHolder, item: NutritionalComposition) {
            holder.setText(R.id.tv_name, item.titleId)
            // Value and unit are joined with no space: 12 and g give 12g.
            holder.setText(R.id.tv_kcal, "${item.value}${item.unit}")
        }
    }

    class StepAdapter : BaseQuickAdapter<Step, BaseViewHolder>(R.layout.item_recipe_step) {
        override fun convert(holder: BaseViewHolder, item: Step) {
            // A step with index 3 reads as "3. " followed by its description.
            holder.setText(R.id.tv_step, "${item.index}. ${item.describe}")
        }
    }

    /** Each list's footers: the expanded list ends in "less" ([materialLazy]), the shortened one in "more" ([materialBinding]). */
    val materialLazy = lazy { ItemRecipeRetractBinding.inflate(layoutInflater) }
    /**
     * These stay Lazy objects, so reading value inflates the footer on first use and returns the
     * same binding afterwards.
     */
    val nutritionLazy = lazy { ItemRecipeRetractBinding.inflate(layoutInflater) }
    val stepLazy = lazy { ItemRecipeRetractBinding.inflate(layoutInflater) }
    private val materialMore by lazy { ItemRecipeExpandBinding.inflate(layoutInflater) }
    private val nutritionMore by lazy { ItemRecipeExpandBinding.inflate(layoutInflater) }
    private val stepMore by lazy { ItemRecipeExpandBinding.inflate(layoutInflater) }

    /**
     * Accessors for the private expand footers, each inflated on its first call.
     */
    fun materialBinding() = materialMore
    fun nutritionBinding() = nutritionMore
    fun stepBinding() = stepMore

    override fun initView(bundle: Bundle?) {
        // Without a recipe the activity finishes and nothing is bound.
        val recipe = recipe ?: return finish()
        binding.tvTitle.text = recipe.name
        binding.tvDesc.text = recipe.desc
        binding.tvTime.text = recipe.time
        // An empty icon URL skips Glide and leaves ivBg unchanged.
        if (recipe.iconUrl.isNotEmpty()) Glide.with(this).load(recipe.iconUrl).into(binding.ivBg)
        // Posting defers this work until the root's message queue reaches it, after initView has
        // returned.
        binding.root.post(BindingRunnable(binding.root, this, binding))
        binding.root.setOnScrollChangeListener(DetailScrollListener(this, binding, 0))
        AdManager.showBanner(binding.adContainer, StringDecoder.decode("", ""), AdVisibilityListener(binding))
    }

    /** As the picture scrolls away, the status bar turns from clear to the app's colour (as the weather screen's bar does). */
    fun updateScrollState(binding: ActivityRecipeDetailBinding) {
        val height = binding.ivBg.height.toFloat()
        // A picture with no height yet would make the ratio infinite or NaN, so the bar is left as
        // it is.
        if (height <= 0f) return
        // The ratio is capped at 1. With a 600 px picture, scrolling 300 px gives 0.5, halfway
        // between transparent and c1, and 900 px gives full c1.
        val ratio = min(binding.root.scrollY / height, 1f)
        TopViewHelper.setStatusBarColor(this, ColorUtils.blendARGB(getColor(R.color.transparent), getColor(R.color.c1), ratio))
    }

    /** Fills the foods, nutrients and steps, each shortened to its first few with a footer that expands and retracts it. */
    fun bindViews(binding: ActivityRecipeDetailBinding) {
        // Reads the companion recipe again and binds nothing if it is null.
        val recipe = recipe ?: return
        val materials = MaterialAdapter()
        binding.rvMaterial.layoutManager = LinearLayoutManager(this)
        binding.rvMaterial.adapter = materials
        materialBinding().root.setThrottledClickListener(MaterialListUpdater(materials, recipe, this))
        // The retract footer's updater runs once now on rvMaterial to set the list's first state,
        // then again on each click of that footer.
        materialLazy.value.root.setThrottledClickListener(MaterialTopTwoUpdater(materials, recipe, this).also { it(binding.rvMaterial) })
        val nutrients = NcAdapter()
        // The compositions are fetched once and shared by both nutrient updaters.
        val compositions = recipe.getNutritionalCompositions()
        binding.rvNc.layoutManager = LinearLayoutManager(this)
        binding.rvNc.adapter = nutrients
        nutritionBinding().root.setThrottledClickListener(NutritionListUpdater(nutrients, compositions, this))
        // Same pattern for the nutrients, using the shared composition list.
        nutritionLazy.value.root.setThrottledClickListener(NutritionTopThreeUpdater(nutrients, compositions, this).also { it(binding.rvNc) })
        val steps = StepAdapter()
        binding.rvStep.layoutManager = LinearLayoutManager(this)
        binding.rvStep.adapter = steps
        stepBinding().root.setThrottledClickListener(StepListUpdater(steps, recipe, this))
        // Same pattern for the steps, run once now on rvStep.
        stepLazy.value.root.setThrottledClickListener(StepTopThreeUpdater(steps, recipe, this).also { it(binding.rvStep) })
    }
}
