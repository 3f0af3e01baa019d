package com.minolix.hp.ui.view

import app.api.DeviceInfoProvider
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutMeasureAttrBinding
import messages.StringDecoder
import profile.ProfileCache
import util.DateFormatter
import java.util.Calendar

/** The measure time picked in MeasureAttrView's date dialog: handed on and shown. */
internal class AddTimeSelectListener(
    private val onSelect: (Long) -> Unit,
    private val binding: LayoutMeasureAttrBinding
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        onSelect(time)
        binding.tvTime.text = DateFormatter.formatTime(time, StringDecoder.decode("", ""))
    }
}

/** The state picked in MeasureAttrView's list dialog. */
internal class StateSelectListener(private val onSelected: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(position: Int) = onSelected(position)
}

/** The gender picked in MeasureAttrView's list dialog (0 male, 1 female): stored and shown. */
internal class GenderSelectListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        SettingsStore.gender =
            if (position == 1) DeviceInfoProvider.Gender.FEMALE.ordinal else DeviceInfoProvider.Gender.MALE.ordinal
        binding.tvGender.text =
            view.context.getString(R.string.blood_pressure_Gender) + " " + view.context.getString(SettingsStore.mGender)
    }
}

/** The birth date picked in MeasureAttrView's date dialog: stored with the age it gives, and the age shown. */
internal class DateSelectListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        ProfileCache.birthTime = time
        val birth = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--
        SettingsStore.age = age.coerceAtLeast(0)
        binding.tvAge.text =
            view.context.getString(R.string.blood_pressure_Age1) + StringDecoder.decode("", "") + SettingsStore.age
    }
}
