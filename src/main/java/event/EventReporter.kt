package event

import app.analytics.AnalyticsManager

/** Reports the app's feature events to analytics. */
object EventReporter {
    enum class Event { ADD_PRESSURE }

    fun report(event: Event) {
        AnalyticsManager.logSimpleEvent(event.name)
    }
}
