/*
 * Bundle of optional connection and labelling settings. Every field defaults to null, so callers
 * name only the fields they need.
 */
package app.util

data class ConfigParams(
    val host: String? = null,
    val port: String? = null,
    val path: String? = null,
    val user: String? = null,
    val password: String? = null,
    val token: String? = null,
    val salt: String? = null,
    val region: String? = null,
    val zone: String? = null,
    val endpoint: String? = null,
    val scheme: String? = null,
    val label: String? = null,
    val suffix: String? = null
)
