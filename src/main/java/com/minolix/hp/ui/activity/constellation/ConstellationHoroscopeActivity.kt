/*
 * Shows the horoscope for a constellation id kept in MMKV. initView reads that id, closes the
 * screen when none can be read, and otherwise asks the view model to load the horoscope and
 * attaches the back and choose listeners. observeData renders what the view model then publishes
 * through its state holder. The empty page appears on every hideLoading signal and on data without
 * info; only data with info hides it again. Content text gets a larger leading run, and the source
 * becomes a tappable link through HoroscopeSourceSpan.
 */
package com.minolix.hp.ui.activity.constellation

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.setThrottledClickListener
import app.ui.constellation.ConstellationBackClickListener
import app.ui.constellation.ConstellationChooseClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.minolix.hp.databinding.ActivityConstellationHoroscopeBinding
import com.minolix.hp.model.ConstellationBean
import com.minolix.hp.ui.viewmodel.ConstellationHoroscopeViewModel
import com.tencent.mmkv.MMKV
import prefs.PrefsHelper
import statusbar.TopViewHelper
import messages.StringDecoder

class ConstellationHoroscopeActivity : BaseVmVbActivity<ConstellationHoroscopeViewModel, ActivityConstellationHoroscopeBinding>() {
    companion object {}

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        TopViewHelper.applyTopBarMargin(binding.toolbar, 0)
        val key = StringDecoder.decode("", "")
        // Reads the stored constellation id, -1 when missing or unreadable
        val constellationId: Int = try {
            // PrefsHelper may hold no instance; the default MMKV store is then read instead.
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeInt(key, -1)
        } catch (e: Exception) {
            // Any failure while opening or reading the store gives -1, so the screen closes rather
            // than loading with a bad id.
            e.printStackTrace()
            -1
        }

        // -1 is both the decodeInt default and the catch result, so a missing value and a failed
        // read both end here, before any load is requested.
        if (constellationId == -1) {
            finish()
            return
        }
        binding.emptyPage.root.setBackgroundColor(ContextCompat.getColor(this, R.color.c1))
        viewModel.loadHoroscope(constellationId)
        binding.ivToolbarBack.setThrottledClickListener(ConstellationBackClickListener(this))
        binding.llyConstellationChoose.setThrottledClickListener(ConstellationChooseClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Top bar setup runs before the base class's onCreate.
        TopViewHelper.setupTopBar(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun observeData() {
        val stateHolder = viewModel.state()
        // The empty page is only ever shown here, not hidden; a later horoscopeData with non-null
        // info is what hides it.
        stateHolder.hideLoading.observe(this) {
            binding.emptyPage.root.visibility = View.VISIBLE
        }
        stateHolder.horoscopeData.observe(this) { data ->
            val horoscopeInfo = data.info
            if (horoscopeInfo == null) {
                binding.emptyPage.root.visibility = View.VISIBLE
            } else {
                binding.emptyPage.root.visibility = View.GONE

                // One ConstellationBean built from the returned constellation supplies the large
                // icon and the name, and the name fills two text views.
                val constellationBean = ConstellationBean(horoscopeInfo.constellation)
                binding.ivConstellation.setImageResource(constellationBean.constellationBigIcon)
                binding.tvHoroscopeName.text = constellationBean.constellationName
                binding.tvConstellation.text = constellationBean.constellationName
                binding.tvTip.text = StringDecoder.decode("", "") + Ktx.app.getString(R.string.blood_pressure_Horoscope15) + StringDecoder.decode("", "")

                // Both strings must be non-blank; otherwise tvHoroscopeContent is left untouched.
                if (!horoscopeInfo.content.isNullOrBlank() && !horoscopeInfo.dayText.isNullOrBlank()) {
                    binding.tvHoroscopeContent.text = SpannableStringBuilder(horoscopeInfo.content).apply {
                        // The span covers the first dayText.length characters of content, so the
                        // day text is expected to lead the content. For example, dayText of 5
                        // characters makes characters 0 to 4 16sp, converted to pixels because the
                        // dip flag is false.
                        setSpan(AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics).toInt(), false), 0, horoscopeInfo.dayText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                if (!horoscopeInfo.source.isNullOrBlank()) {
                    // The span starts at prefix.length, so only the source after the label and
                    // colon is clickable. For example, a 7-character prefix and a 10-character
                    // source give a span from 7 to 17.
                    val prefix = Ktx.app.getString(R.string.blood_pressure_Test13) + ":"
                    val spannableString = SpannableString(prefix + horoscopeInfo.source)
                    spannableString.setSpan(HoroscopeSourceSpan(horoscopeInfo, this), prefix.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvHoroscopeSource.text = spannableString
                    // ClickableSpan taps reach onClick only when the TextView uses
                    // LinkMovementMethod.
                    binding.tvHoroscopeSource.movementMethod = LinkMovementMethod.getInstance()
                }
            }

        }
    }
}
