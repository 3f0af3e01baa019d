package com.weather.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnLayout
import app.AppContextHolder
import app.ui.detail.DetailScrollListener
import app.ui.logDebugWithTag
import com.appsky.minolix.healthtracker.R
import com.weather.databinding.ActivityWeatherDetailBinding
import kotlin.jvm.internal.Ref
import location.CityLocator
import provider.LocationProvider

/**
 * The weather module's detail screen: the city's title bar over a card that holds the app's news list (filled
 * through [AppContextHolder.callback]); the bar turns solid as the card scrolls under it.
 */
class WeatherDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWeatherDetailBinding

    // The location prompt's answer (the branch of the merged dispatcher com/applovin/exoplayer2/e/b/c_2.kt)
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        val activity = this
        var denied = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")
        if (denied) {
            // Denied without a rationale to show: nothing to do.
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            "LocationPermissionDialog 权限未开启".logDebugWithTag("PressureLog")
        } else {
            CityLocator.startPositionUpdates(activity, true)
        }
    }

    fun viewBinding(): ActivityWeatherDetailBinding = binding

    /** [from] at [ratio] 0, [to] at 1. */
    fun blendColor(ratio: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, ratio)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = CityLocator.getDisplayCityName()
        val fadeHeight = Ref.FloatRef()
        binding.roundCard.doOnLayout { fadeHeight.element = it.top.toFloat() }
        AppContextHolder.callback.showNewsView(this, binding.rvNews, binding.nsv, DetailScrollListener(fadeHeight, this, 1))
        if (LocationProvider().locationClient.getPermission(this) < LocationProvider.COARSE) {
            locationPermission.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
