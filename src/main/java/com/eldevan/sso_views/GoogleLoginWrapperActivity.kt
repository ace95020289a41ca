/*
 * Runs Google sign-in from an activity with no UI of its own and delivers the resulting Google ID
 * token, or null, to the callback of the scoped SSOContext. onCreate registers the result
 * launcher, onResume sends a BeginSignInRequest and launches the returned intent sender, and the
 * launcher's result handler reads the credential and invokes the callback. Failures at either
 * stage are logged, reported to the tracker and shown in an ErrorDialog, which finishes the
 * activity when it closes. The flags signInStarted and isErrorDialogShown stop sign-in from
 * restarting on later resumes and stop the result handler from finishing while a dialog is open.
 */
package com.eldevan.sso_views

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.sso_views.tracking.SsoTracker

/**
 * Thin wrapper around the [com.google.android.gms.auth.api.identity] Activity result flows.
 * Starts the Google sign-in flow and hands the resulting Google ID token (or null) to the
 * scoped [SSOContext] callback.
 */
internal class GoogleLoginWrapperActivity : AppCompatActivity() {

    /**
     * Set only in onCreate; it stays null when onCreate finished early on an invalid scope, and
     * onResume then returns without starting sign-in.
     */
    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Set before beginSignIn is called and never reset, so returning from the Google UI or from
     * the settings screen does not start a second request, even after a failed one.
     */
    private var signInStarted = false

    /**
     * Set by showErrorDialog and never cleared; once true, the result handler leaves finishing to
     * the dialog's dismiss listener and buttons.
     */
    private var isErrorDialogShown = false

    /**
     * Both are resolved from the navigation scope and may be null; code that needs them returns
     * silently when they are missing.
     */
    private val ssoContext: SSOContext? by injectScoped()
    private val tracker: SsoTracker? by injectScoped()

    private val logger: Logger by getLogger()

    /**
     * Utility method to fetch the user's sign in credential, wrapped up with some error handling
     *
     * @param data [Intent] from the calling ActivityResult
     * @return [SignInCredential] (nullable)
     */
    private fun getSignInCredentialWithErrorHandling(data: Intent?): SignInCredential? {

        // Without a tracker no credential is read and null is returned, so the caller passes a
        // null token on.
        val tracker = this.tracker ?: return null

        var signInCredential: SignInCredential? = null

        try {
            val oneTapSignInClient = Identity.getSignInClient(this@GoogleLoginWrapperActivity)
            // Throws ApiException when the intent carries no usable credential, and
            // signInCredential then stays null.
            signInCredential = oneTapSignInClient.getSignInCredentialFromIntent(data)
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                // A user cancellation is expected, so it gets no log, event or dialog, and null is
                // returned.
                CommonStatusCodes.CANCELED -> {
                    // no-op
                }
                else -> {
                    logger.e("Failed to get sign in credential", exception)
                    // The event name embeds the status code; for example, code 7 gives
                    // "get_sign_in_credential_status_code_7".
                    tracker.onSsoError("get_sign_in_credential_status_code_${exception.statusCode}")
                    showErrorDialog(
                        contentTitleRes = R.string.generic_error_title,
                        contentMessageRes = R.string.generic_error_message,
                        shouldShowSettingsButton = false
                    )
                }
            }
        }

        return signInCredential
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens here because registerForActivityResult must be called before the
        // activity is started, which rules out doing it in onResume.
        if (isScopeInvalid()) {
            finish()
            return
        }

        launcher = registerForActivityResult(StartIntentSenderForResult()) { result ->

            val tracker = tracker ?: return@registerForActivityResult
            val ssoContext = ssoContext ?: return@registerForActivityResult

            // Every branch yields a token or null, and the callback below then runs once for the
            // result.
            val idToken: String? = when (result.resultCode) {
                RESULT_OK -> {
                    val signInCredential = getSignInCredentialWithErrorHandling(result.data)
                    // Finishes here unless an error dialog is shown, which finishes on dismissal;
                    // the caller gets null when the credential could not be read.
                    if (!isErrorDialogShown) finish()
                    // This is null when the credential could not be read; finish does not stop
                    // this lambda, so the token is still delivered below.
                    signInCredential?.googleIdToken
                }
                RESULT_CANCELED -> {
                    tracker.onSsoCancelled()
                    // The return value is discarded; the call runs only for its error handling, so
                    // a cancel intent carrying a status code other than CANCELED is still tracked
                    // and shown in a dialog.
                    getSignInCredentialWithErrorHandling(result.data)
                    if (!isErrorDialogShown) finish()
                    null
                }
                else -> {
                    // Any other result code lands here. There is no finish call because the dialog
                    // finishes the activity when it closes.
                    logger.e("Error signing in to Google. Code: ${result.resultCode}, data: ${result.data}")
                    tracker.onSsoError("result_code_${result.resultCode}")
                    showErrorDialog(
                        contentTitleRes = R.string.generic_error_title,
                        contentMessageRes = R.string.generic_error_message,
                        shouldShowSettingsButton = false
                    )
                    null
                }
            }
            // When the callback is null, the token is dropped.
            ssoContext.callback?.invoke(idToken)
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, not only at creation, so the activity also finishes if the
        // scope has become invalid later.
        if (isScopeInvalid()) {
            finish()
            return
        }

        val tracker = tracker ?: return

        // This is null when onCreate returned early, and then sign-in never starts.
        val launcher = this@GoogleLoginWrapperActivity.launcher ?: return

        // Sign-in is started only on the first resume while the scope is valid.
        if (signInStarted) return
        signInStarted = true
        // Asks for both saved passwords and Google ID tokens across all accounts on the device,
        // not only accounts already authorized, with auto-select off so there is no silent
        // sign-in.
        Identity.getSignInClient(this@GoogleLoginWrapperActivity).beginSignIn(
            BeginSignInRequest.builder()
                .setPasswordRequestOptions(
                    PasswordRequestOptions.builder()
                        .setSupported(true)
                        .build()
                )
                .setGoogleIdTokenRequestOptions(
                    GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)

                        // The server's client ID, not the mobile app's client ID.
                        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .setFilterByAuthorizedAccounts(false)
                        .build()
                )
                .setAutoSelectEnabled(false)
                .build()
        ).addOnSuccessListener(this@GoogleLoginWrapperActivity) { result ->
            launcher.launch(
                IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
            )
        }.addOnFailureListener(this@GoogleLoginWrapperActivity) { e ->
            ssoContext?.callback?.invoke(null)

            // Error information from the SDK, or fallbacks
            val errorMessage = e.message
            // By this point the callback has already received null, so the dialog below only
            // informs the user.
            logger.e("Error initiating Google sign-in", e)
            if (e is ApiException) {
                // Events for ApiException carry both the status code and the message, for example
                // "begin_sign_in_status_code:16,msg:unknown" when the message is null. Other
                // exceptions carry only the message.
                tracker.onSsoError("begin_sign_in_status_code:${e.statusCode},msg:${errorMessage ?: "unknown"}")
            } else {
                tracker.onSsoError("begin_sign_in_error_message:${errorMessage ?: "unknown"}")
            }

            // Custom dialogs for relevant errors
            when (errorMessage) {
                // A null message cannot be matched against the known texts, so the generic dialog
                // is shown.
                null -> {
                    showErrorDialog(
                        contentTitleRes = R.string.generic_error_title,
                        contentMessageRes = R.string.generic_error_message,
                        shouldShowSettingsButton = false
                    )
                }
                else -> {
                    when {
                        // Matching uses exact, case-sensitive substrings of the SDK message, and
                        // the first match wins; any change in wording falls through to the generic
                        // dialog.
                        errorMessage.contains("Cannot find a matching credential", ignoreCase = false) -> {
                            showErrorDialog(
                                contentTitleRes = R.string.not_signed_in_title,
                                contentMessageRes = R.string.no_google_account_body,
                                shouldShowSettingsButton = true
                            )
                        }
                        errorMessage.contains("User disabled the feature", ignoreCase = false) -> {
                            showErrorDialog(
                                contentTitleRes = R.string.google_sign_in_disabled_title,
                                contentMessageRes = R.string.google_sign_in_disabled_body,
                                shouldShowSettingsButton = true
                            )
                        }
                        // No settings button is offered here because a temporary block is not
                        // resolved through device settings.
                        errorMessage.contains(
                            "Caller has been temporarily blocked due to too many canceled sign-in prompts",
                            ignoreCase = false
                        ) -> {
                            showErrorDialog(
                                contentTitleRes = R.string.google_sign_in_too_many_attempts_title,
                                contentMessageRes = R.string.google_sign_in_too_many_attempts_subtitle,
                                shouldShowSettingsButton = false
                            )
                        }
                        else -> { // fallback on general error message
                            showErrorDialog(
                                contentTitleRes = R.string.generic_error_title,
                                contentMessageRes = R.string.generic_error_message,
                                shouldShowSettingsButton = false
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showErrorDialog(
        @StringRes contentTitleRes: Int,
        @StringRes contentMessageRes: Int,
        shouldShowSettingsButton: Boolean
    ) {

        // Setup dialog
        isErrorDialogShown = true
        val dialogBuilder = ErrorDialog.Builder(this)

        // override default icon
        dialogBuilder.setIcon(R.drawable.bunny_sad)

        dialogBuilder.setTitle(contentTitleRes)
        dialogBuilder.setMessage(contentMessageRes)
        // Finishing on dismiss covers every way the dialog can close, including closes that bypass
        // the buttons.
        dialogBuilder.setOnDismissListener {
            // close the activity once the dialog goes away
            finish()
        }

        // Show dialog - with the 'open phone settings' CTA if we've got a likely resolution to the issue
        when (shouldShowSettingsButton) {
            true -> {
                dialogBuilder.setNegativeButton(R.string.dismiss) { _, _ ->
                    finish()
                }.setPositiveButton(R.string.btn_open_settings) { _, _ ->
                    finish()
                    // The activity is finished before Settings opens, so leaving Settings does not
                    // return to this wrapper.
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }
            false -> {
                dialogBuilder.setPositiveButton(R.string.ok) { _, _ ->
                    finish()
                }
            }
        }

        // Called from the credential, result and begin-sign-in failure paths, always after
        // isErrorDialogShown has been set.
        dialogBuilder.show()
    }
}
