/*
 * Groups string arrays, with aliases and extras optional. Data-class equality compares the arrays
 * by reference.
 */
package app.util

data class StringArrays(
    val names: Array<String>,
    val aliases: Array<String>? = null,
    val tags: Array<String>,
    val keys: Array<String>,
    val extras: Array<String>? = null
)
