package events

/** Posted each minute while a sleep is tracked. */
class SleepTimerTickEvent

/** Posted when tracking ended itself because the wake time has passed. */
class SleepMonitorEndEvent

/** Posted when a sleep session is ended (recorded or dropped). */
class EventCenter

/** Posted when a sleep session starts. */
class SleepStartEvent

/** Posted when the sleep data shown on the sleep home should be reloaded. */
class SleepDataChangedEvent

/** Posted when the wake-up switch of the sleep settings changes. */
class SleepSettingsChangedEvent

/** Posted when the wake time's switch changes ([enabled]: the wake time is shown). */
class SleepToggleEvent(val enabled: Boolean)

/** Posted with the new wake time's text. */
class WakeUpTimeChangedEvent(val time: String)

/** Posted with the new bedtime's text. */
class SleepTimeChangedEvent(val time: String)

/** Posted when a clock-in (sleep or wake) was recorded. */
class PressureRefreshEvent

/** Posted when the sleep state changes ([hasReport]: a finished sleep's report waits to be read). */
class SleepStateEvent(val hasReport: Boolean)
