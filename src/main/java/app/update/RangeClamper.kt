/*
 * Clamps an integer into the range 1 to 10; for example, 0 becomes 1 and 15 becomes 10.
 */
package app.update

import messages.StringDecoder

public object RangeClamper {
  public fun clamp(permitId: Int): Int = Math.min(10, Math.max(permitId, 1))


  init {

    StringDecoder.decode("", "")

    StringDecoder.decode("", "")

    StringDecoder.decode("", "")

    StringDecoder.decode("", "")
  }
}
