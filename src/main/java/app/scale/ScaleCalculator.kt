/*
 * Turns a raw input into a scaled figure from user settings. readScaledValue multiplies a stored
 * factor, defaulting to height × 0.4, by the input and divides by 100,000. computeScaledValue
 * multiplies that by weight and 1.036.
 */
package app.scale

import android.app.Application
import app.config.ConfigStore
import prefs.PrefsHelper
import app.settings.SettingsStore
import app.ui.binding.roundFloat
import com.tencent.mmkv.MMKV
import messages.StringDecoder

object ScaleCalculator {

    /** 全局 Application */
    @JvmField
    var appContext: Application? = null

    /** 应用配置 */
    @JvmField
    var appConfig: ConfigStore? = null

    /**
     * 读取 mmkv 内保存的值并与 timestamp 计算最终值
     *
     * @return 结果保留两位小数的浮点数
     */
    @JvmStatic
    fun readScaledValue(timestamp: Float): Float {
        val key = StringDecoder.decode("", "")
        // 默认值：身高(cm) * 0.4
        val default = SettingsStore.instance.getHeightCm().toFloat() * 0.4f

        // Stays at the default if the MMKV call throws.
        var value = default
        try {
            val mmkv: MMKV = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            value = mmkv.e(key, default)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Example: a value of 70 and timestamp 1000 give 70 × 1000 / 100000 = 0.7.
        val res = (value * timestamp) / 100_000f
        return roundFloat(res, 2)
    }

    /**
     * 将 hit 经 readScaledValue 换算后乘以体重再乘 1.036，保留两位小数
     */
    @JvmStatic
    fun computeScaledValue(hit: Float): Float {
        val weight = SettingsStore.instance.getWeightKg().toFloat()
        val hitValue = readScaledValue(hit)
        // Example: 0.7 × 60 kg × 1.036 = 43.512, rounded to 43.51.
        val res = hitValue * weight * 1.036f
        return roundFloat(res, 2)
    }

}
