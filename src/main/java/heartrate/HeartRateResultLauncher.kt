package heartrate

import android.content.Intent
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.minolix.hp.ui.activity.result.HeartRateResultActivity
import messages.StringDecoder
import json.GsonProvider
/**
 * When the entity is non-null, serializes it to JSON with the shared Gson and passes it as an
 * extra to HeartRateResultActivity. It then finishes the details activity, and with a null entity
 * it does nothing.
 */
class HeartRateResultLauncher(val entity: HeartRateEntity?, val activity: HeartRateRecordDetailsActivity) : Runnable {
    public override fun run() {
        if (entity != null) {
            val intent = Intent()
            intent.setClass(activity, HeartRateResultActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), GsonProvider.gson().toJson(entity)
            )
            activity.startActivity(intent)
            // Finishing after the start leaves only the result screen in the back stack.
            activity.finish()
        }
    }
}
