/*
 * Gathers many unrelated callback interfaces into one class whose seventeen shared instances
 * differ only by an integer mode. Methods that serve several modes branch on it with a when, and
 * the rest ignore it and delegate to one fixed helper. Callers pick the companion instance for the
 * behaviour they need and pass it to whatever expects that interface. An instance holds nothing
 * but its mode, so any state involved lives in the static helpers it calls.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import android.text.Editable
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.az
import com.applovin.exoplayer2.x_2
import com.facebook.internal.d0_2
import com.facebook.internal.l_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.Consumer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import features.FeatureInitializer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Objects
import payload.Payload
import safety.CrashGuard
import sdk.AppEventsHelper
import serialization.PayloadSerialization
import tasks.BackgroundTask
import messages.StringDecoder
import transport.DataTransformer

// Each shared instance provides one behaviour, selected by its mode.
class ModeAdapter(@JvmField val mode: Int) : Interpolator, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    l_2.a_2, Bundleable.Creator<Bundleable>, Consumer<Any?>, Id3Decoder.FramePredicate,
    ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, DataTransformer<Any?, Any?>,
    OnFailureListener {

    /**
     * Modes map to the branches below: 5 reaches the flag in c, 11 the MP3 check in evaluate, 1 to
     * 3 the cases of fromBundle_2, and 7 and 8 those of fromBundle; any other mode takes each
     * method's else branch.
     */
    companion object {
        @JvmField val MODE_0 = ModeAdapter(0)
        @JvmField val MODE_1 = ModeAdapter(1)
        @JvmField val MODE_2 = ModeAdapter(2)
        @JvmField val MODE_3 = ModeAdapter(3)
        @JvmField val MODE_4 = ModeAdapter(4)
        @JvmField val MODE_5 = ModeAdapter(5)
        @JvmField val MODE_6 = ModeAdapter(6)
        @JvmField val MODE_7 = ModeAdapter(7)
        @JvmField val MODE_8 = ModeAdapter(8)
        @JvmField val MODE_9 = ModeAdapter(9)
        @JvmField val MODE_10 = ModeAdapter(10)
        @JvmField val MODE_11 = ModeAdapter(11)
        @JvmField val MODE_12 = ModeAdapter(12)
        @JvmField val MODE_13 = ModeAdapter(13)
        @JvmField val MODE_14 = ModeAdapter(14)
        @JvmField val MODE_15 = ModeAdapter(15)
        @JvmField val MODE_16 = ModeAdapter(16)
    }

    /**
     * Works the same in every mode: the argument must be a Payload or the cast throws
     * ClassCastException, and an IOException from the encoder is caught, so the bytes written
     * before it, possibly none, are still returned.
     */
    override fun apply(obj: Any?): Any? {
        val payload = obj as Payload
        val encoder = PayloadSerialization.encoder
        val stream = ByteArrayOutputStream()
        try {
            encoder.encode(payload, stream)
        } catch (e: IOException) {
            // ignored
        }
        return stream.toByteArray()
    }

    /**
     * A false argument does nothing in either branch; mode 5 only raises a static flag, while
     * every other mode starts the feature task.
     */
    override fun c(enabled: Boolean) {
        when (this.mode) {
            5 -> if (enabled) {
                AppEventsHelper.adapterFeatureEnabled = true
            }
            else -> if (enabled) {
                // The task is skipped once the crash guard has marked FeatureInitializer as
                // crashing.
                if (!CrashGuard.isCrashing(FeatureInitializer::class.java)) {
                    try {
                        d0_2.R(BackgroundTask.FEATURE_TASK)
                    } catch (e: Throwable) {
                        // Failures are reported against the same class the check above uses.
                        CrashGuard.handleThrowable(e, FeatureInitializer::class.java)
                    }
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
        StringDecoder.decode("", "")
        Objects.toString(exception)
    }

    /**
     * Any argument that is not a DRM event dispatcher throws ClassCastException; a dispatcher
     * notifies its listeners that keys were removed.
     */
    override fun accept(obj: Any?) {
        (obj as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
    }

    override fun apply(size: CornerSize): CornerSize = MaskableFrameLayout.b(size)

    override fun countLength(editable: Editable?): Int = TextInputLayout.a(editable)

    /**
     * Mode 11 applies the MP3 extractor's frame check and any other mode the ID3 decoder's; the
     * major version and the four frame-id values are passed on unchanged.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return when (this.mode) {
            11 -> Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
            else -> Id3Decoder.a(majorVersion, id0, id1, id2, id3)
        }
    }

    /**
     * Modes 1, 2 and 3 each have their own factory; every other mode, for example 0 or 5, uses the
     * last one.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (this.mode) {
            1 -> ac_2.b(bundle)
            2 -> az.c(bundle)
            3 -> com.applovin.exoplayer2.h.a.a_2.b(bundle)
            else -> x_2.c(bundle)
        }
    }

    /**
     * Mode 7 rebuilds a live configuration and 8 a rating; any other mode, such as 0, rebuilds a
     * timeline period.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (this.mode) {
            7 -> MediaItem.LiveConfiguration.a(bundle)
            8 -> Rating.a(bundle)
            else -> Timeline.Period.a(bundle)
        }
    }

    /**
     * Every mode uses the same curve from Transition.
     */
    override fun getInterpolation(value: Float): Float = Transition.a(value)
}
