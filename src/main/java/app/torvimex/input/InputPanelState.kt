package app.torvimex.input

import cipher.StringCipher

data class InputPanelState(
	val visible: Boolean,
	val height: Int
) {
	override fun toString(): String {
		return StringCipher.decode("", "") + visible + StringCipher.decode("", "") + height + ')'
	}
}
