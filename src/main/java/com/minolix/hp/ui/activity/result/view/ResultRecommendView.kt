/*
 * Fills a recommendation card for one entry of a caller-supplied function list. The caller sets
 * recommendFunList and recommendPos and then calls dealRecommend. It hides the card when there is
 * no valid entry. Otherwise it records the shown function's id in RecommendFunHelper's persisted
 * list, applies the icon, texts and color, and builds the title per function type. For DRINK_WATER
 * the title is loaded from today's database record off the main thread.
 */
package com.minolix.hp.ui.activity.result.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolix.hp.databinding.LayoutResultRecommendBinding
import com.minolix.hp.db.SQLDatabase
import helper.RecommendFunHelper
import app.ui.binding.CoroutineScopes
import util.DateFormatter
import prefs.PrefsHelper
import common.Symbols
import app.settings.SettingsStore
import time.Clock
import messages.StringDecoder
import androidx.core.content.ContextCompat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's views children of this
     * ConstraintLayout as soon as the view is constructed.
     */
    val binding: LayoutResultRecommendBinding =
        LayoutResultRecommendBinding.inflate(
            android.view.LayoutInflater.from(context),
            this,
            true
        )

    /**
     * A null list counts as empty, so dealRecommend hides the view.
     */
    var recommendFunList : List<RecommendFunHelper.Fun>? = null

    var recommendPos = 0


    fun dealRecommend() {
        // The position must be within 0 until the list size. A negative position, a position past
        // the end or a null list yields no function.
        val function = if (recommendPos >= 0 && recommendPos < (recommendFunList?.size?:0)) recommendFunList?.get(recommendPos) else null
        if (function == null) {
            visibility = View.GONE
            return
        }
        // Remember the shown function's id and persist the updated list
        with(RecommendFunHelper) {
            // An id is appended only when absent, so each id is stored once and preferences are
            // written only the first time a function is shown.
            if (function.id !in recommendFuns) {
                val list = ArrayList(recommendFuns)
                list += function.id
                recommendFuns = list
                PrefsHelper.put(StringDecoder.decode("", ""), recommendFuns, true)
            }
        }
        binding.ivFunCover.setImageResource(function.iconRes)
        binding.tvFunDesc.text = context.getString(function.descRes)
        binding.tvFunGo.text = context.getString(function.actionRes)
        binding.tvFunGo.setTextColor(ContextCompat.getColor(context, function.colorRes))
        binding.ivBg.setBackgroundColor(ContextCompat.getColor(context, function.colorRes))
        // Only these three functions get a computed title; all others show just their name.
        when (function) {
            RecommendFunHelper.Fun.WITH_VALUE -> {
                binding.tvFunTitle.text =
                    "${context.getString(function.nameRes)}:${Symbols.COLON}"
            }
            RecommendFunHelper.Fun.LAST_DRINK_TIME -> {
                val lastDrinkTime = SettingsStore.lastDrinkTime
                // A timestamp of 0 or below means no drink time is recorded, so a fixed fallback
                // text is shown instead of a formatted date.
                val time = if (lastDrinkTime > 0L) DateFormatter.format(SettingsStore.lastDrinkTime, StringDecoder.decode("", "")) else StringDecoder.decode("", "")
                binding.tvFunTitle.text = time
            }
            RecommendFunHelper.Fun.DRINK_WATER -> {
                // The database query runs on the IO scope, and the title is set back on the main
                // dispatcher because views must be touched there.
                CoroutineScopes.ioScope.launch {
                    val today = DateFormatter.formatDate(Date(Clock.now()), StringDecoder.decode("", ""))
                    val drinkEntity = SQLDatabase.getInstance().drinkWaterDao().query(today)
                    withContext(Dispatchers.Main) {
                        // With no record for today this counts as 0 cups. For example, 3 cups with
                        // a cupSizeMl of 250 gives 750.
                        val cups = (drinkEntity?.cups?:0) * SettingsStore.cupSizeMl
                        binding.tvFunTitle.text =
                            "${context.getString(function.nameRes)}:${cups}${StringDecoder.decode("", "")}"
                    }
                }
            }
            else -> {
                binding.tvFunTitle.text = context.getString(function.nameRes)
            }
        }


    }
}
