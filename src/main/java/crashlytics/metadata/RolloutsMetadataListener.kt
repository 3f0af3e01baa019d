/*
 * Converts each assignment in the rollouts state into a k_2. Then, under a lock on userMetadata.f,
 * it passes the list to f.b, and only when that returns true wraps the snapshot from f.a in an m_2
 * for b.b.
 */
package crashlytics.metadata

import android.util.Log
import q7.k_2
import q7.m_2
import q7.o_2
import s8.e_2
import s8.f_2

class RolloutsMetadataListener(val userMetadata: o_2) : f_2 {
    override fun a(rolloutsState: e_2) {
        val userMetadata = this.userMetadata
        val assignmentList = rolloutsState.a()
        val rolloutAssignments = assignmentList.map { assignment ->
            k_2.a(assignment.c(), assignment.a(), assignment.b(), assignment.e(), assignment.d())
        }
        // One lock covers both the update and the snapshot, so other holders of it cannot change f
        // between them.
        synchronized(userMetadata.f) {
            if (userMetadata.f.b(rolloutAssignments)) {
                val assignmentsSnapshot = userMetadata.f.a()
                userMetadata.b.b(m_2(userMetadata, assignmentsSnapshot))
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3)
    }
}
