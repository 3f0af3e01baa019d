package com.minolix.hp.ui.activity.result.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.f0_2
import com.minolix.hp.databinding.LayoutResultRecommendBinding
import com.minolix.hp.db.SQLDatabase
import helper.RecommendFunHelper
import coroutine.AppCoroutines
import util.DateUtils
import util.SpStore
import common.Symbols
import config.DrinkWaterConfig
import time.TimeUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutResultRecommendBinding =
        LayoutResultRecommendBinding.inflate(
            android.view.LayoutInflater.from(context),
            this,
            true
        )

    var recommendFunList : List<RecommendFunHelper.Fun>? = null

    var recommendPos = 0


    fun dealRecommend() {
        val function = if (recommendPos >= 0 && recommendPos < (recommendFunList?.size?:0)) recommendFunList?.get(recommendPos) else null
        if (function == null) {
            visibility = View.GONE
            return
        }
        // Remember the shown function's id and persist the updated list
        with(RecommendFunHelper) {
            if (function.id !in recommendFuns) {
                val list = ArrayList(recommendFuns)
                list += function.id
                recommendFuns = list
                SpStore.put(f0_2.a("", ""), recommendFuns, true)
            }
        }
        binding.ivFunCover.setImageResource(function.iconRes)
        binding.tvFunDesc.text = context.getString(function.descRes)
        binding.tvFunGo.text = context.getString(function.actionRes)
        binding.tvFunGo.setTextColor(function.colorRes)
        binding.ivBg.setBackgroundColor(function.colorRes)
        when (function) {
            RecommendFunHelper.Fun.WITH_VALUE -> {
                binding.tvFunTitle.text =
                    "${context.getString(function.nameRes)}:${Symbols.COLON}"
            }
            RecommendFunHelper.Fun.LAST_DRINK_TIME -> {
                val lastDrinkTime = DrinkWaterConfig.lastDrinkTime
                val time = if (lastDrinkTime > 0L) DateUtils.format(DrinkWaterConfig.lastDrinkTime) else f0_2.a("", "")
                binding.tvFunTitle.text = time
            }
            RecommendFunHelper.Fun.DRINK_WATER -> {
                AppCoroutines.launch {
                    val today = DateUtils.format(Date(TimeUtils.now()), f0_2.a("", ""))
                    val drinkEntity = SQLDatabase.getInstance().drinkWaterDao().query(today)
                    withContext(Dispatchers.Main) {
                        val cups = (drinkEntity?.cups?:0) * DrinkWaterConfig.cupVolume
                        binding.tvFunTitle.text =
                            "${context.getString(function.nameRes)}:${cups}${f0_2.a("", "")}"
                    }
                }
            }
            else -> {
                binding.tvFunTitle.text = context.getString(function.nameRes)
            }
        }


    }
}
