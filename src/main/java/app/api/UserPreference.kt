package app.api

import app.settings.SettingsStore
import com.minolix.hp.ui.viewmodel.ScienceViewModel

/** The measurement the user cares most about: the kind last chosen (`SettingsStore.lastSelectedType`), blood pressure before any choice. */
object UserPreference {
    fun preferredType(): ScienceViewModel.ResultType =
        ScienceViewModel.ResultType.values().getOrNull(SettingsStore.lastSelectedType) ?: ScienceViewModel.ResultType.BLOOD_PRESSURE
}
