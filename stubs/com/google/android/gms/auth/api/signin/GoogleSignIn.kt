// Stands in for Google Sign-In (com.google.android.gms:play-services-auth, not served): a sign-in
// service that answers "not signed in" (the user cancelled) unless a test's own call has signed an
// account in through [GoogleSignIn.standInAccount].
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    /** The account the sign-in screen answers with; null: the user cancels. Set only by tests. */
    @JvmStatic
    var standInAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(activity)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = standInAccount
        return if (account != null) Tasks.forResult(account) else Tasks.forException(ApiException(Status(12501)))
    }
}

class GoogleSignInClient internal constructor(private val activity: Activity) {
    /** The intent of the sign-in screen (there is none here: the result answers at once). */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.packageName)

    fun signOut(): Task<Void> = Tasks.forResult(null)
}

class GoogleSignInAccount(val id: String?, val displayName: String?, val photoUrl: Uri?, val serverAuthCode: String?)

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail(): Builder = this
        fun build(): GoogleSignInOptions = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
