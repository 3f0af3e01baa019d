/*
 * Runs a deferred action on four untyped values. Kind 0 forwards them to a static helper. Every
 * other kind reads them as view JSON, button text, a predictor and an event id, and runs app-event
 * prediction. That path builds features and text from the view and the lowercased identifier, asks
 * ModelRunner for one result, caches it under the event id, and records it unless it is "other".
 */
package com.applovin.exoplayer2.h

import app.crash2.CrashReporter
import java.util.Locale
import models.ModelRunner
import org.json.JSONObject
import prediction.EventPredictor
import prediction.FeatureExtractor
import prediction.PredictionCache
import sdk.SdkCore

class e0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> q_2.a_2.a(first as q_2.a_2, second as q_2, third as j_2, fourth as m_2)
            else -> {
                var viewData = first as JSONObject
                var buttonText = second as String
                var predictor = third as EventPredictor
                var eventId = fourth as String
                var companion = EventPredictor.Companion
                // The inner catch swallows every Exception, so only non-Exception Throwables reach
                // the outer catch and the crash report.
                if (CrashReporter.isDisabled(EventPredictor::class.java)) return
                try {
                    try {
                        var core = SdkCore
                        var identifier = com.facebook.internal.d0_2.n(SdkCore.context()) as String
                        // Lowercasing uses the default locale, so the same identifier can
                        // lowercase differently on devices set to different locales.
                        var lowerIdentifier = identifier.lowercase(Locale.getDefault())
                        var features = FeatureExtractor.extractFeatures(viewData, lowerIdentifier)
                        var text = FeatureExtractor.buildText(buttonText, predictor.label, lowerIdentifier)
                        // A null feature vector or a null prediction array ends the run with
                        // nothing cached or recorded. Because one feature row and one text are
                        // sent, only index 0 of the predictions is read.
                        if (features != null) {
                            var runner = ModelRunner
                            var predictions = ModelRunner.predict(
                                ModelRunner.TaskType.MTML_APP_EVENT_PREDICTION,
                                arrayOf(features),
                                arrayOf(text)
                            )
                            if (predictions != null) {
                                var prediction = predictions[0]
                                var cache = PredictionCache
                                PredictionCache.store(eventId, prediction)
                                if (prediction != "other") {
                                    EventPredictor.Companion.record(prediction, buttonText, features)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Prediction failures are ignored.
                    }
                } catch (e: Throwable) {
                    CrashReporter.report(e, EventPredictor::class.java)
                }
            }
        }
    }
}
