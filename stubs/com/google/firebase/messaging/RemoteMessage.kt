// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging, not served
// here): a message read from its intent extras: the sender, the data pairs and the notification part.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle) {

    val from: String? get() = extras.getString("from")

    /** The data pairs: every string extra but the sender and the "google."/"gcm." keys. */
    val data: Map<String, String>
        get() = extras.keySet()
            .filter { it != "from" && it != "message_type" && it != "collapse_key" && !it.startsWith("google.") && !it.startsWith("gcm.") }
            .mapNotNull { key -> extras.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() = if (extras.containsKey("gcm.n.title") || extras.containsKey("gcm.n.body"))
            Notification(extras.getString("gcm.n.title"), extras.getString("gcm.n.body")) else null

    class Notification(val title: String?, val body: String?)
}
