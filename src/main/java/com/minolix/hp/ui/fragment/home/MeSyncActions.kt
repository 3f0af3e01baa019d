package com.minolix.hp.ui.fragment.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** After signing in again as the same user: syncs the records both ways. */
internal class DateSelectListener(private val meFragment: MeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { MeFragment.startSignInFlow(meFragment, SyncFinishedAction) }
    }
}

/** After the first sync of a newly signed-in user: reloads the user's data. */
internal class AfterLoginSyncAction(private val meFragment: MeFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (meFragment.isAdded) MeFragment.refreshUserData(meFragment)
    }
}

/** A sync started from the sync button has ended; its callback has shown the outcome. */
internal object SyncFinishedAction : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }
}
