/*
 * Declares an empty singleton object that serves as an extension receiver.
 */
package app.core.singleton

object InstanceHolder
