package com.minolix.hp.ui.activity.bloodglucose

import app.repository.BloodGlucoseLevels
import app.repository.BloodGlucoseLevels.Grade
import app.repository.BloodGlucoseLevels.Level
import app.repository.BloodGlucoseLevels.UnitType
import com.minolix.hp.ui.activity.SugarUnitSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BloodGlucoseTest {
    @Test
    fun theUnitChosenOnItsScreenIsTheOneValuesAreShownIn() {
        val screen = Robolectric.buildActivity(SugarUnitSelectActivity::class.java).setup().get()
        screen.binding.mmText.performClick()
        screen.binding.nextText.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(UnitType.MMOL_L, BloodGlucoseLevels.unit)
        assertEquals(5.5f, BloodGlucoseLevels.Converter.convert(99f, null).first)
        assertEquals(99f, BloodGlucoseLevels.Converter.convert(99f, UnitType.MG_DL).first)
    }

    @Test
    fun aValueIsGradedAgainstItsStatesBounds() {
        assertEquals(Grade.LOW, BloodGlucoseLevels.grade(Level.FASTING.level, 69.9f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.FASTING.level, 70f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.FASTING.level, 99f))
        assertEquals(Grade.HIGH, BloodGlucoseLevels.grade(Level.FASTING.level, 99.1f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.AFTER_MEAL.level, 139f))
        assertEquals(Grade.HIGH, BloodGlucoseLevels.grade(Level.AFTER_MEAL.level, 140f))
    }
}
