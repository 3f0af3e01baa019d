/*
 * Immutable pair of panel visibility and height, with a custom string form.
 */
package app.torvimex.input

import messages.StringDecoder
data class InputPanelState(
	val visible: Boolean,
	val height: Int
) {
	override fun toString(): String {
		return StringDecoder.decode("", "") + visible + StringDecoder.decode("", "") + height + ')'
	}
}
