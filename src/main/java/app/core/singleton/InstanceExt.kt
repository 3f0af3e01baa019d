/*
 * Extension on InstanceHolder returning FirebaseInitializer.getInstance() as the shared instance.
 */
package app.core.singleton

fun InstanceHolder.getSharedInstance(): FirebaseInitializer = FirebaseInitializer.getInstance()
