/*
 * Gathers many callback interfaces into one class with seventeen shared instances, each fixed to
 * an integer mode. Methods that serve several modes branch on it, while the others delegate to a
 * single helper whatever the mode. Besides pure delegation it reads the app's installer name, sets
 * a static flag, and sends a settings request over the network. An instance holds only its mode,
 * so callers share the companion objects.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.ax
import com.applovin.exoplayer2.d.f0_2
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.l.m_2
import com.applovin.exoplayer2.l.p_2
import com.facebook.internal.u
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.DebugViewProvider
import com.google.firebase.FirebaseCommonRegistrar
import errors.ErrorText
import org.json.JSONException
import sdk.AppEventsHelper
import sdk.HttpClient
import sdk.LoggingBehavior
import sdk.RequestMethod
import settings.SettingsRequestCallback
import versioning.VersionComponent

// Each shared instance provides one behaviour, selected by its mode.
class ModeProvider(@JvmField val mode: Int) : Interpolator, p_2.b_2<Any?>,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.applovin.exoplayer2.l.h_2<Any?>,
    com.applovin.exoplayer2.d.h_2.a_2, l_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.facebook.internal.l_2.a_2,
    Bundleable.Creator<Bundleable>, DebugViewProvider, VersionComponent.Extractor<Any?> {

    /**
     * There is no mode 11; 9 picks the flag in c, 2 and 3 the cases of fromBundle_2, 12 to 14
     * those of fromBundle, and the rest take each else branch.
     */
    companion object {
        @JvmField val MODE_0 = ModeProvider(0)
        @JvmField val MODE_1 = ModeProvider(1)
        @JvmField val MODE_2 = ModeProvider(2)
        @JvmField val MODE_3 = ModeProvider(3)
        @JvmField val MODE_4 = ModeProvider(4)
        @JvmField val MODE_5 = ModeProvider(5)
        @JvmField val MODE_6 = ModeProvider(6)
        @JvmField val MODE_7 = ModeProvider(7)
        @JvmField val MODE_8 = ModeProvider(8)
        @JvmField val MODE_9 = ModeProvider(9)
        @JvmField val MODE_10 = ModeProvider(10)
        @JvmField val MODE_12 = ModeProvider(12)
        @JvmField val MODE_13 = ModeProvider(13)
        @JvmField val MODE_14 = ModeProvider(14)
        @JvmField val MODE_15 = ModeProvider(15)
        @JvmField val MODE_16 = ModeProvider(16)
        @JvmField val MODE_17 = ModeProvider(17)
    }

    /**
     * The argument must be a Context; when the package manager reports no installer, an empty
     * string is returned and the formatter is never called.
     */
    override fun extract(obj: Any?): String {
        val context = obj as Context
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.b(installerPackageName) else ""
    }

    /**
     * A false argument does nothing; mode 9 only raises a static flag, and every other mode sends
     * the settings request.
     */
    override fun c(enabled: Boolean) {
        when (this.mode) {
            9 -> if (enabled) {
                AppEventsHelper.providerFeatureEnabled = true
            }
            else -> if (enabled) {
                val behavior = LoggingBehavior.APP_EVENTS
                try {
                    val callback = SettingsRequestCallback
                    // The path is the application id followed by the settings segment, so an id of
                    // 123 gives 123/cloudbridge_settings.
                    val graphPath = AppEventsHelper.getApplicationId() + "/cloudbridge_settings"
                    val method = RequestMethod.GET
                    val request = HttpClient(null, graphPath, null, method, callback)
                    // The request is logged under APP_EVENTS, with %s filled by the request,
                    // before it is sent.
                    u.e.c(behavior, "", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    // The call returns without waiting; the response goes to the callback object
                    // passed to the request.
                    request.executeAsync()
                } catch (e: JSONException) {
                    // Only JSONException is caught here, so any other exception reaches the caller
                    // of c.
                    u.e.c(behavior, "", " \n\nGraph Request Exception: \n=============\n%s\n\n ", ErrorText.describe(e))
                }
            }
        }
    }

    /**
     * Passes this instance, the URI and the map to the shared helper, the same one
     * HealthModeOperation uses.
     */
    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return b0_2.a(this, uri, map)
    }

    /**
     * Any other argument type throws ClassCastException.
     */
    override fun accept(obj: Any?) {
        (obj as com.applovin.exoplayer2.d.g_2.a_2).a()
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.g.e_2.e()
    }

    /**
     * Same check in every mode.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return com.applovin.exoplayer2.g.e.g_2.c(majorVersion, id0, id1, id2, id3)
    }

    /**
     * Mode 2 and mode 3 have their own factories, and any other mode, such as 0, uses the last
     * one.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (this.mode) {
            2 -> ab_2.c_2.b(bundle)
            3 -> ax.c(bundle)
            else -> com.applovin.exoplayer2.p_2.b(bundle)
        }
    }

    /**
     * Modes 12, 13 and 14 rebuild a media item, player commands and a thumb rating; any other mode
     * rebuilds audio attributes.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (this.mode) {
            12 -> MediaItem.a(bundle)
            13 -> Player.Commands.a(bundle)
            14 -> ThumbRating.b(bundle)
            else -> AudioAttributes.a(bundle)
        }
    }

    /**
     * The width and height go unchanged to the helper, whose result may be null.
     */
    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? =
        com.google.android.exoplayer2.util.a_2.a(width, height)

    override fun getInterpolation(value: Float): Float = Transition.c(value)

    /**
     * The object must be of the cast type or ClassCastException is thrown; the flags pass through.
     */
    override fun invoke(obj: Any?, flags: m_2) {
        com.applovin.exoplayer2.a.a_2.i0(obj as com.applovin.exoplayer2.a.b_2, flags)
    }

    override fun release() {
        f0_2.a()
    }
}
