/*
 * Makes the horoscope source text a link. A tap starts an activity with an Intent whose action
 * comes from StringDecoder and whose data is the source parsed as a Uri. The span draws the text
 * underlined in colour t1.
 */
package com.minolix.hp.ui.activity.constellation

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.minolix.hp.network.entity.resp.HoroscopeInfo
import messages.StringDecoder

internal class HoroscopeSourceSpan(
    private val infoHolder: HoroscopeInfo,
    private val activity: ConstellationHoroscopeActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(StringDecoder.decode("", ""), Uri.parse(infoHolder.source)))
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base styling is applied first, and the underline and colour set afterwards override
        // it.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(Ktx.app.applicationContext, R.color.t1)
    }
}
