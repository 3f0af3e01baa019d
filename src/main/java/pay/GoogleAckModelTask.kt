/*
 * Binds GoogleAckModel as the type argument of TypeHolder.
 */
package pay

import com.libs.paysdk.core.model.GoogleAckModel
import reflect.TypeHolder

class GoogleAckModelTask : TypeHolder<GoogleAckModel>()
