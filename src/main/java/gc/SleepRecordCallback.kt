package gc

/** What [com.minolix.hp.ui.fragment.home.view.SleepRecordView] runs when the user chooses to start recording sleep. */
interface SleepRecordCallback {
    fun onStartRecord()
}
