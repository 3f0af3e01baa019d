package pay

import com.libs.paysdk.core.model.GoogleAckModel
import typeinfo.TypeCapture

class GoogleAckModelTask : TypeCapture<GoogleAckModel>()
