package com.minolix.hp.ui.fragment.home

import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.api.DeviceInfoProvider
import app.settings.SettingsStore
import backend.StandInBackend
import com.minolix.hp.ui.activity.GenderSelectActivity
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.dialog.DateSelectDialog
import com.minolix.hp.ui.view.SettingsItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.ProfileCache

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    @Before
    fun backend() { StandInBackend.start() }

    @After
    fun stop() { StandInBackend.stop() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun meTab(): Pair<MainActivity, MeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.switchTab(MainActivity.ScreenKind.PROFILE)
        idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    private fun SettingsItemView.tap() { binding.root.performClick(); idle() }

    @Test
    fun ageAndGenderChosenFromTheMeTabAreKept() {
        val (activity, me) = meTab()
        me.binding!!.itemGender.tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GenderSelectActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(GenderSelectActivity::class.java, intent).setup().get()
        screen.viewBinding().femaleLayout.performClick()
        screen.viewBinding().birthLayout.performClick()
        idle()
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DateSelectDialog>().single()
        val born = java.util.GregorianCalendar(1980, 5, 1).timeInMillis
        picker.binding!!.pickerView.setDefaultMillisecond(born)
        picker.binding!!.okView.performClick()
        screen.viewBinding().nextText.performClick()
        idle()
        assertEquals(DeviceInfoProvider.Gender.FEMALE.ordinal, SettingsStore.gender)
        assertEquals(born, ProfileCache.birthTime)
        val again = Robolectric.buildActivity(GenderSelectActivity::class.java).setup().get()
        assertEquals(DeviceInfoProvider.Gender.FEMALE.ordinal, again.selectedGender)
        assertEquals(born, again.birthTimeMillis)
    }
}
