/*
 * Shows a splash screen with the current date, the weather and one card for the newest health
 * measurement, then fades those views in one after another. onPostLaunch fills the date and
 * weather views and, in a coroutine, loads the latest heart-rate, blood-pressure and glucose
 * records. It picks the newest one, makes only that card visible and passes the record to the
 * matching show method. When no record exists, the login state picks which card appears, filled
 * with placeholder text. onReset hides the animated views, then reveals them in timed steps, and
 * every method reaches its views through the same ActivitySplashBinding.
 */
package com.minolix.hp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.repository.BloodGlucoseLevels
import app.repository.BloodPressureLevels
import app.repository.LocalPushSource
import profile.ProfileCache
import java.text.DateFormat
import app.ui.dpToPx
import app.api.DeviceInfoProvider
import app.api.DeviceInfoProvider.LoginStateType
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.minolix.hp.databinding.ActivitySplashBinding
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel
import com.minolix.hp.ui.viewmodel.HeartRateRecordModel
import com.minolix.hp.ui.viewmodel.PressureViewModel
import com.weather.network.rsp.weather.WeatherInfo
import util.DateFormatter
import statusbar.TopViewHelper
import app.time.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.weather.WeatherRepository
import messages.StringDecoder
import java.io.Serializable
import java.util.Date

/**
 * Lint's SetTextI18n warning is suppressed because the show methods and onPostLaunch build display
 * text by concatenating and templating strings before passing it to setText.
 */
@SuppressLint("SetTextI18n")
class SplashActivity : SplashSecondBaseActivity() {

    companion object {
        /**
         * Starts the splash screen from any Context, including one that is not an Activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK is what lets a non-Activity context start the screen, and CLEAR_TASK
            // removes every activity already in that task, so after this call the splash is the
            // only screen left in it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Puts an explicit null Serializable under the decoded key, so the extra is present in
            // the intent but carries no value.
            intent.putExtra(StringDecoder.decode("", ""), null as Serializable?)
            context.startActivity(intent)
        }
    }

    /**
     * Fills the heart-rate card; isEmpty chooses placeholder content over the record's data, and
     * the entity is only read when isEmpty is false.
     */
    fun showHeartRate(it: HeartRateEntity?, isEmpty: Boolean) {


        // Text colours and the header are set before any branch, so they are applied even when a
        // null record makes the method return early.
        val colorWhite = resources.getColor(R.color.white)
        val halfWhite = resources.getColor(R.color.white)
        val halfWhite2 = resources.getColor(R.color.white)
        viewBinding<ActivitySplashBinding>().lastMeasure.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewHeart.tvBpmValue.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewHeart.tvStatus.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewHeart.tvAge.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewHeart.tvTime.setTextColor(halfWhite2)
        viewBinding<ActivitySplashBinding>().viewHeart.tvBpmUnit.setTextColor(halfWhite)
        // The header is the last-measure label, a decoded separator and the heart-rate label; the
        // pressure and glucose methods build theirs the same way with their own label.
        viewBinding<ActivitySplashBinding>().lastMeasure.text =
            getString(R.string.blood_pressure_LastMeasure) + StringDecoder.decode("", "") + getString(R.string.blood_pressure_HeartRate)

        // The placeholder path uses no record data, so callers may pass null here.
        if (isEmpty) {
            viewBinding<ActivitySplashBinding>().viewHeart.tvBpmValue.text = StringDecoder.decode("", "")
            viewBinding<ActivitySplashBinding>().viewHeart.tvStatus.text = StringDecoder.decode("", "")
            viewBinding<ActivitySplashBinding>().viewHeart.tvTime.text = StringDecoder.decode("", "")
            // The status swatch takes the colour at index 1 of BloodPressureLevels.colors; an
            // array with fewer than two entries would throw here.
            viewBinding<ActivitySplashBinding>().viewHeart.sivStatus.setBackgroundColor(
                BloodPressureLevels.colors[1]
            )
            viewBinding<ActivitySplashBinding>().viewHeart.tvStatus.text = StringDecoder.decode("", "")

            // With no record, the age line uses DeviceInfoProvider.defaultAge() instead of an age
            // derived from a timestamp.
            viewBinding<ActivitySplashBinding>().viewHeart.tvAge.text = buildString {
                append(getString(R.string.blood_pressure_Age1))
                append(":")
                append(DeviceInfoProvider.defaultAge())
            }
        } else {
            // A null record with isEmpty false leaves the number, status and time views holding
            // whatever they showed before.
            if (it == null) {
                return
            }

            viewBinding<ActivitySplashBinding>().viewHeart.tvBpmValue.text = "${it.bmpValue}"
            // The level is derived from both the stored status code and the bpm value and may be
            // null, in which case the swatch colour and status text stay unchanged.
            val level = BloodPressureLevels.levelOf(it.bmpStatus, it.bmpValue)
            // Inside this let, it is the level, not the entity, so color and text come from the
            // level.
            level?.let {
                viewBinding<ActivitySplashBinding>().viewHeart.sivStatus.setBackgroundColor(
                    it.color
                )
                viewBinding<ActivitySplashBinding>().viewHeart.tvStatus.setText(it.text)
            }

            // This lookup uses only the status code, unlike levelOf above, and its text resource
            // becomes the prefix of the age line.
            val text = getString(
                BloodPressureLevels.Level.of(it.bmpStatus).textRes
            )
            // Builds the age line as the status text, a space, the age label, a colon and the age
            // DeviceInfoProvider computes from the record's timestamp.
            viewBinding<ActivitySplashBinding>().viewHeart.tvAge.text =
                "$text ${getString(R.string.blood_pressure_Age1)}:" + DeviceInfoProvider.ageOf(
                    it.addTimeStamp
                )

            // The measurement time is formatted from addTimeStamp with a decoded pattern argument.
            viewBinding<ActivitySplashBinding>().viewHeart.tvTime.text =
                DateFormatter.formatTime(
                    it.addTimeStamp,
                    StringDecoder.decode("", "")
                )

        }

    }


    /**
     * Fills the blood-pressure card; as with the other cards, the entity is read only when isEmpty
     * is false.
     */
    fun showBloodPressure(it: BloodPressureEntity?, isEmpty: Boolean) {
        val colorWhite = resources.getColor(R.color.white)
        val halfWhite = resources.getColor(R.color.white)
        viewBinding<ActivitySplashBinding>().lastMeasure.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewPressure.tvContract.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewPressure.tvDiastole.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewPressure.tvPressureLevel.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewPressure.tvPressureInfo.setTextColor(halfWhite)

        viewBinding<ActivitySplashBinding>().lastMeasure.text =
            getString(R.string.blood_pressure_LastMeasure) + StringDecoder.decode("", "") + getString(R.string.blood_pressure_bloodpressure)

        // Placeholder path: the info line shows the current Clock time rather than a record time,
        // and the level swatch uses the normal-pressure colour.
        if (isEmpty) {
            viewBinding<ActivitySplashBinding>().viewPressure.tvContract.text = StringDecoder.decode("", "")
            viewBinding<ActivitySplashBinding>().viewPressure.tvDiastole.text = StringDecoder.decode("", "")
            viewBinding<ActivitySplashBinding>().viewPressure.tvPressureLevel.text = StringDecoder.decode("", "")
            viewBinding<ActivitySplashBinding>().viewPressure.tvPressureInfo.text =
                DateFormatter.formatTime(
                    Clock.now(),
                    StringDecoder.decode("", "")
                ).toString()
            viewBinding<ActivitySplashBinding>().viewPressure.ivLevel.setBackgroundColor(
                resources.getColor(R.color.color_pressure_normal)
            )
        } else {
            // A null record with isEmpty false returns after the colours and header are set,
            // leaving the values from earlier calls in place.
            if (it == null) return
            viewBinding<ActivitySplashBinding>().viewPressure.tvContract.text =
                "${it.contract}"
            viewBinding<ActivitySplashBinding>().viewPressure.tvDiastole.text =
                "${it.diastole}"


            // The returned pair holds the pressure level first and the colour for ivLevel second.
            val levelAndColor = LocalPushSource.getLevelAndColor(it)
            // In this let, it is the level from the pair, which getLevelName turns into display
            // text using this activity as the context.
            levelAndColor.first.let {
                viewBinding<ActivitySplashBinding>().viewPressure.tvPressureLevel.text =
                    LocalPushSource.getLevelName(
                        this@SplashActivity,
                        it
                    )
            }

            // Outside the let, it is the entity again; the info line joins the formatted time, a
            // decoded separator, the pulse value and a decoded suffix.
            viewBinding<ActivitySplashBinding>().viewPressure.tvPressureInfo.text =
                DateFormatter.formatTime(
                    it.addTimeStamp,
                    StringDecoder.decode("", "")
                ) + StringDecoder.decode("", "") +
                        it.pulse + StringDecoder.decode("", "")
            viewBinding<ActivitySplashBinding>().viewPressure.ivLevel.setBackgroundColor(
                levelAndColor.second
            )
        }

    }

    /**
     * Fills the blood-glucose card; strings here come from the application context Ktx.app, not
     * from the activity.
     */
    fun showBloodGlucose(it: BloodGlucoseEntity?, isEmpty: Boolean) {
        val colorWhite = resources.getColor(R.color.white)
        val halfWhite = resources.getColor(R.color.white)
        val halfWhite2 = resources.getColor(R.color.white)
        viewBinding<ActivitySplashBinding>().lastMeasure.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewSugar.valueText.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewSugar.unitText.setTextColor(halfWhite)
        viewBinding<ActivitySplashBinding>().viewSugar.statusText.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewSugar.infoText.setTextColor(colorWhite)
        viewBinding<ActivitySplashBinding>().viewSugar.timeText.setTextColor(halfWhite2)
        viewBinding<ActivitySplashBinding>().lastMeasure.text =
            getString(R.string.blood_pressure_LastMeasure) + StringDecoder.decode("", "") + getString(R.string.blood_pressure_bloodsugar)
        // Placeholder path: the status swatch uses the NORMAL grade colour and the info line shows
        // the default age.
        if (isEmpty) {
            viewBinding<ActivitySplashBinding>().viewSugar.valueText.text = StringDecoder.decode("", "")

            viewBinding<ActivitySplashBinding>().viewSugar.statusImage.setBackgroundColor(
                BloodGlucoseLevels.Grade.NORMAL.color
            )
            viewBinding<ActivitySplashBinding>().viewSugar.statusText.text = StringDecoder.decode("", "")

            viewBinding<ActivitySplashBinding>().viewSugar.infoText.text =
                "${Ktx.app.getString(R.string.blood_pressure_Age1)}:${DeviceInfoProvider.defaultAge()}"

            viewBinding<ActivitySplashBinding>().viewSugar.timeText.text = StringDecoder.decode("", "")
        } else {
            // A null record with isEmpty false stops after the colours and header are set.
            if (it == null) {
                return
            }

            val measuredValue = it.bloodGlucoseValue

            // Passing null as the second argument lets the converter choose the unit; the pair's
            // first value is the converted number and its second is a unit whose label fills
            // unitText.
            val valueWithUnit =
                BloodGlucoseLevels.Converter.convert(measuredValue, null)
            viewBinding<ActivitySplashBinding>().viewSugar.valueText.text =
                valueWithUnit.first.toString()
            viewBinding<ActivitySplashBinding>().viewSugar.unitText.text =
                valueWithUnit.second.label


            val statusCode = it.bloodGlucoseStatus
            val glucoseValue = it.bloodGlucoseValue

            // The grade is computed from both status code and raw value and supplies the swatch
            // colour and the status text resource.
            BloodGlucoseLevels.grade(statusCode, glucoseValue).also { classification ->
                viewBinding<ActivitySplashBinding>().viewSugar.statusImage.setBackgroundColor(classification.color)
                viewBinding<ActivitySplashBinding>().viewSugar.statusText.setText(classification.textRes)
            }


            // The info prefix comes from the level of the status code alone, followed by the age
            // label and a colon.
            val statusTextRes = BloodGlucoseLevels.Level.of(it.bloodGlucoseStatus).textRes
            val app = Ktx.app
            val prefix = app.getString(statusTextRes) + " " + app.getString(R.string.blood_pressure_Age1) + ":"
            // A birthTime of 0 selects the default age; any other value makes the age come from
            // the record's timestamp.
            val birthTime = ProfileCache.birthTime
            viewBinding<ActivitySplashBinding>().viewSugar.infoText.text =
                prefix + if (birthTime == 0L) DeviceInfoProvider.defaultAge() else DeviceInfoProvider.ageOf(it.addTimeStamp)


            viewBinding<ActivitySplashBinding>().viewSugar.timeText.text =
                DateFormatter.formatTime(
                    it.addTimeStamp,
                    StringDecoder.decode("", "")
                )

        }

    }


    /**
     * Re-applied on every resume, so the navigation bar is hidden again whenever the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // OR-ing keeps any system UI flags already set and only adds hide-navigation and sticky
        // immersive mode, where a swipe shows the bar briefly before it hides again.
        var vis = window.decorView.systemUiVisibility
        vis = vis or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        vis = vis or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.systemUiVisibility = vis
        window.navigationBarColor = Color.TRANSPARENT

        // actionBar is nullable, so the hide call is skipped when the theme provides no action
        // bar.
        actionBar?.hide()

    }

    override fun onSplashReady() {
    }

    /**
     * Fills the static content once launch is complete; the measurement card is chosen inside a
     * coroutine, while the weather views are set from the result fetched earlier in this method.
     */
    override fun onPostLaunch() {

        val binding = viewBinding<ActivitySplashBinding>()

        // Offsets the date view from the top by a 23 dp margin, converted to pixels, before the
        // top bar is set up.
        TopViewHelper
            .applyTopBarMargin(
                binding.tvDate,
                dpToPx(23)
            )

        TopViewHelper
            .setupTopBar(this)

        // The date line is the medium-style locale date, a comma, then the current time formatted
        // with a decoded pattern.
        binding.tvDate.text = "${
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(System.currentTimeMillis()))
        },${
            DateFormatter.formatTime(System.currentTimeMillis(), StringDecoder.decode("", ""))
        }"

        var hasWeather = false

        // The fetch result is nullable; a null result drives the placeholder weather branch at the
        // end of this method.
        val weatherData = WeatherRepository().fetchWeather()

        weatherData?.apply {
            hasWeather = true
        }

        lifecycleScope.launch {

            // The three latest records load one after another and any of them may be null.
            val heartRateEntity = HeartRateRecordModel().loadLatest()
            val bloodPressureEntity = PressureViewModel().loadLatest()
            val bloodGlucoseEntity = BloodGlucoseRecordModel().loadLatest()

            // Each comparison is strict and a missing record counts as timestamp 0. For example,
            // heart 1000, pressure 2000 and no glucose fail the heart test (1000 > 2000 is false)
            // and pass the pressure test (2000 > 1000 and 2000 > 0), so the pressure card is
            // shown.
            val groupMeasure = viewBinding<ActivitySplashBinding>().groupMeasure

            // Show the most recently recorded measurement
            if (heartRateEntity != null && heartRateEntity.addTimeStamp > (bloodPressureEntity?.addTimeStamp
                    ?: 0L)
                && heartRateEntity.addTimeStamp > (bloodGlucoseEntity?.addTimeStamp ?: 0L)
            ) {
                // Every branch shows one card and sets the other two to GONE, so exactly one card
                // occupies the group.
                groupMeasure.isVisible = true

                viewBinding<ActivitySplashBinding>().viewHeart.rootView.visibility =
                    View.VISIBLE
                viewBinding<ActivitySplashBinding>().viewPressure.rootView.visibility =
                    View.GONE
                viewBinding<ActivitySplashBinding>().viewSugar.rootView.visibility =
                    View.GONE
                showHeartRate(heartRateEntity, false)
            } else if (bloodPressureEntity != null && bloodPressureEntity.addTimeStamp > (heartRateEntity?.addTimeStamp
                    ?: 0L)
                && bloodPressureEntity.addTimeStamp > (bloodGlucoseEntity?.addTimeStamp ?: 0L)
            ) {
                groupMeasure.isVisible = true
                viewBinding<ActivitySplashBinding>().viewPressure.rootView.visibility =
                    View.VISIBLE
                viewBinding<ActivitySplashBinding>().viewHeart.rootView.visibility =
                    View.GONE
                viewBinding<ActivitySplashBinding>().viewSugar.rootView.visibility =
                    View.GONE
                showBloodPressure(bloodPressureEntity, false)
            } else if (bloodGlucoseEntity != null && bloodGlucoseEntity.addTimeStamp > (bloodPressureEntity?.addTimeStamp
                    ?: 0L)
                && bloodGlucoseEntity.addTimeStamp > (heartRateEntity?.addTimeStamp ?: 0L)
            ) {
                groupMeasure.isVisible = true
                viewBinding<ActivitySplashBinding>().viewSugar.rootView.visibility =
                    View.VISIBLE
                viewBinding<ActivitySplashBinding>().viewPressure.rootView.visibility =
                    View.GONE
                viewBinding<ActivitySplashBinding>().viewHeart.rootView.visibility =
                    View.GONE
                showBloodGlucose(bloodGlucoseEntity, false)
            }


            // This fallback runs only when all three records are null; the login state then picks
            // the card and its show method runs in placeholder mode.
            if ((heartRateEntity == null
                        && bloodPressureEntity == null
                        && bloodGlucoseEntity == null)
            ) {
                when (DeviceInfoProvider.getLoginState()) {
                    LoginStateType.BLOOD_GLUCOSE -> {
                        groupMeasure.isVisible = true

                        viewBinding<ActivitySplashBinding>().viewSugar.rootView.visibility =
                            View.VISIBLE
                        viewBinding<ActivitySplashBinding>().viewPressure.rootView.visibility =
                            View.GONE

                        viewBinding<ActivitySplashBinding>().viewHeart.rootView.visibility =
                            View.GONE

                        // The entity passed here is null, which the placeholder path accepts
                        // because it never reads it.
                        showBloodGlucose(bloodGlucoseEntity, true)
                    }

                    LoginStateType.HEART_RATE -> {
                        viewBinding<ActivitySplashBinding>().viewHeart.rootView.visibility =
                            View.VISIBLE
                        viewBinding<ActivitySplashBinding>().viewPressure.rootView.visibility =
                            View.GONE
                        viewBinding<ActivitySplashBinding>().viewSugar.rootView.visibility =
                            View.GONE
                        // This branch sets card visibility but does not set groupMeasure visible,
                        // unlike the other two branches.
                        showHeartRate(heartRateEntity, true)
                    }

                    else -> {
                        groupMeasure.isVisible = true

                        viewBinding<ActivitySplashBinding>().viewPressure.rootView.visibility =
                            View.VISIBLE
                        viewBinding<ActivitySplashBinding>().viewHeart.rootView.visibility =
                            View.GONE
                        viewBinding<ActivitySplashBinding>().viewSugar.rootView.visibility =
                            View.GONE

                        showBloodPressure(bloodPressureEntity, true)
                    }
                }
            }
        }

        // With weather data, the icon, temperature, unit and description come from the
        // WeatherInfo; a missing description falls back to empty text.
        weatherData?.apply {
            binding.ivWeather.setImageResource(getBigResId())

            binding.tvTemperature.text = main
                ?.tempDes

            binding.tvUnit.text = WeatherInfo.unit

            binding.tvWeather.text = weather
                ?.getMainDesc(this@SplashActivity)
                ?: ""
        } ?: kotlin.run {

            // Without weather data, the temperature gets a decoded placeholder, the unit is still
            // shown, and the measurement frame gets a separate background drawable.
            binding.tvTemperature.text = StringDecoder.decode("", "")

            binding.tvUnit.text = WeatherInfo.unit

            binding.flMeasure.setBackgroundResource(R.drawable.bg_radius14_trans5)

        }

    }


    /**
     * Runs the entrance animation; the views start transparent and lowered, then animate to their
     * resting place in stages.
     */
    override fun onReset() {
        lifecycleScope.launch {
            // Every text and icon starts 56 dp, converted to pixels, below its resting position
            // and rises to translationY 0.
            val baseDy = dpToPx(56).toFloat()

            // flMeasure and loadingPro only fade, so they get no vertical offset.
            val binding = viewBinding<ActivitySplashBinding>()
            // Initial state
                binding.tvDate.run {
                    alpha = 0f
                    translationY = baseDy
                }
                binding.tvTemperature.run {
                    alpha = 0f
                    translationY = baseDy
                }
                binding.tvUnit.run {
                    alpha = 0f
                    translationY = baseDy
                }
                binding.tvWeather.run {
                    alpha = 0f
                    translationY = baseDy
                }
                binding.ivWeather.run {
                    alpha = 0f
                    translationY = baseDy
                }
                binding.flMeasure.run {
                    alpha = 0f
                }
                binding.loadingPro.run {
                    alpha = 0f
                }

            // line 1
            binding.tvDate.run {
                // animate() returns immediately, so the delays below only set when each stage
                // starts, not when it finishes.
                animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(600)
                    .alpha(1f)
                    .translationY(0f)
            }
            // The stage starts are 0 ms for the date, 280 ms for temperature and unit, 560 ms for
            // the weather icon and text, 1160 ms for the measurement frame and 1440 ms for the
            // loading view. Each fade lasts 600 ms, so the last one ends near 2040 ms.
            delay(280)

            // line 2
            binding.tvTemperature.run {
                animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(600)
                    .alpha(1f)
                    .translationY(0f)
            }
            binding.tvUnit.run {
                animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(600)
                    .alpha(1f)
                    .translationY(0f)
            }
            delay(280)
            // line 3
            binding.ivWeather.run {
                animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(600)
                    .alpha(1f)
                    .translationY(0f)
            }
            binding.tvWeather.run {
                animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(600)
                    .alpha(1f)
                    .translationY(0f)
            }

            // The longer 600 ms pause lets the weather line finish fading before the measurement
            // frame starts.
            delay(600)
            // The measurement frame and loading view fade with the default interpolator and never
            // move.
            binding.flMeasure.run {
                animate()
                    .setDuration(600)
                    .alpha(1f)
            }

            // delay suspends only this lifecycle coroutine, so the remaining steps are cancelled
            // if the activity is destroyed first.
            delay(280)
            binding.loadingPro.run {
                animate()
                    .setDuration(600)
                    .alpha(1f)
            }
        }
    }

}
