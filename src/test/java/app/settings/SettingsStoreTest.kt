package app.settings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun aSettingIsReadBackByANewStore() {
        SettingsStore.cupsPerDay = 11
        // a new store reads its values from MMKV again, as the next start of the app does
        val next = SettingsStore::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        assertEquals(11, next.cupsPerDay)
    }
}
