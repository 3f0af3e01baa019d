/*
 * Wraps a fragment's Google sign-in: building the helper creates a client that asks for the email
 * and registers the result launcher, and onSignInResult passes each result to one of the Callback
 * methods.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.minolix.hp.model.ThirdLogin

/**
 * The Me tab's sign-in: launches the sign-in service's screen and hands its answer to [callback]
 * (the account with its server auth code, a cancel, or an error).
 */
class LoginHelper(fragment: Fragment, private val callback: Callback) {
    interface Callback {
        fun onLogin(type: String, login: ThirdLogin)
        fun onCancel()
        fun onError()
    }

    val signInClient: GoogleSignInClient = GoogleSignIn.getClient(
        fragment.requireActivity(),
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    )

    /**
     * Registered while the helper is built, since the Activity Result API needs a fragment to
     * register before it is created.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSignInResult(result.resultCode, result.data)
        }

    private fun onSignInResult(resultCode: Int, data: Intent?) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            // An account without an id counts as an error, not a sign-in.
            if (account?.id == null) return callback.onError()
            val login = ThirdLogin(ThirdLogin.GOOGLE, account.id!!, account.displayName ?: "", account.photoUrl?.toString() ?: "")
            // The first argument is the server auth code, or an empty string when none came back;
            // the display name and photo URL also fall back to empty strings.
            callback.onLogin(account.serverAuthCode ?: "", login)
        } catch (e: ApiException) {
            // A canceled result or status 12501 counts as a cancel; any other ApiException counts
            // as an error.
            if (resultCode == Activity.RESULT_CANCELED || e.statusCode == 12501) callback.onCancel() else callback.onError()
        }
    }
}
