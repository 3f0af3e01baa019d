/*
 * Holds a name paired with a Boolean value; equality compares both fields.
 */
package app.gate

data class GateKeeper(val name: String, val value: Boolean)
