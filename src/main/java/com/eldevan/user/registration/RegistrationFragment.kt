/*
 * Shows a registration form bound to the contact info LiveData and keeps a country selection sheet
 * open exactly while the form has an overlay. On resume it launches the credential hint picker for
 * a phone number, and on a later resume (after returning from that picker) the one for an email
 * account; the results are passed to the form's obtainedSystemCredentials callback. A small State
 * records which pickers were launched and is saved in the instance state so neither is launched
 * again after recreation.
 */
package com.eldevan.user.registration

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.eldevan.androidktx.distinctUntilChanged
import com.eldevan.androidktx.map
import com.eldevan.logger.Logger
import com.eldevan.mountainview.utils.removeFragment
import com.eldevan.user.R
import com.eldevan.user.databinding.FragmentRegistrationBinding

abstract class RegistrationFragment : Fragment() {

    protected abstract val contactInfoForm: LiveData<ContactInfoForm>
    /**
     * Called each time the sheet must be shown, so it should return a new fragment.
     */
    protected abstract val countrySelectionFragmentProvider: () -> CountrySelectionFragment
    protected abstract val logger: Logger

    private lateinit var binding: FragmentRegistrationBinding
    /**
     * Kept across view recreation within one fragment instance because it is only built when not
     * yet initialized.
     */
    private lateinit var state: State

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = contactInfoForm
        binding.lifecycleOwner = viewLifecycleOwner
        // distinctUntilChanged makes show or remove run only when overlay presence flips, not on
        // every form update.
        contactInfoForm.map { it.overlay != null }.distinctUntilChanged().observe(viewLifecycleOwner) { shouldDisplayCountryList ->
            if (shouldDisplayCountryList) {
                // Skips showing when a sheet with this tag already exists, such as one restored
                // after a configuration change, so sheets do not stack.
                if (requireFragmentManager().findFragmentByTag(COUNTRY_SELECTION_TAG) == null) {
                    countrySelectionFragmentProvider().show(requireFragmentManager(), COUNTRY_SELECTION_TAG)
                }
            } else {
                removeFragment(COUNTRY_SELECTION_TAG)
            }
        }

        binding.phoneCountryCode.editText?.run {
            // Focus is handled as well as clicks because the first tap on an unfocused field only
            // gives it focus and does not fire the click listener.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) contactInfoForm.value?.country?.select?.invoke()
            }

            setOnClickListener {
                contactInfoForm.value?.country?.select?.invoke()
            }
        }

        // For example, a restored bundle with promptedPhoneNumber true and promptedUserAccount
        // false leads onResume straight to the account picker.
        if (!::state.isInitialized) state = State(
            promptedPhoneNumber = savedInstanceState?.getBoolean(PHONE_PROMPT_KEY, false) ?: false,
            promptedUserAccount = savedInstanceState?.getBoolean(ACCOUNT_PROMPT_KEY, false) ?: false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(PHONE_PROMPT_KEY, state.promptedPhoneNumber)
        outState.putBoolean(ACCOUNT_PROMPT_KEY, state.promptedUserAccount)
    }

    override fun onResume() {
        super.onResume()

        // Only one picker is launched per resume, so the account picker follows on the resume that
        // occurs when the phone picker closes.
        if (!state.promptedPhoneNumber) {
            val request = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
            val intent: PendingIntent = Credentials.getClient(requireContext()).getHintPickerIntent(request)
            try {
                // The flag is set before launching so that a launch that throws is not retried on
                // every resume.
                state = state.copy(promptedPhoneNumber = true)
                @Suppress("DEPRECATION")
                startIntentSenderForResult(intent.intentSender, 2000, null, 0, 0, 0, null)
            } catch (e: Throwable) {
                logger.e(Exception("Failed to request user phone number", e))
            }
        } else if (!state.promptedUserAccount) {
            val request = HintRequest.Builder().setEmailAddressIdentifierSupported(true).build()
            val intent: PendingIntent = Credentials.getClient(requireContext()).getHintPickerIntent(request)
            try {
                state = state.copy(promptedUserAccount = true)
                @Suppress("DEPRECATION")
                startIntentSenderForResult(intent.intentSender, 2000, null, 0, 0, 0, null)
            } catch (e: Throwable) {
                logger.e(Exception("Failed to request user account", e))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both pickers share request code 2000, and which one answered is inferred from
        // promptedUserAccount, which becomes true only once the account picker has been launched.
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val credential: Credential? = data.getParcelableExtra(Credential.EXTRA_KEY)
                if (credential != null) {
                    if (state.promptedUserAccount) {
                        val email = credential.id
                        // Missing names become empty strings, while the phone number is sent as
                        // null; a phone result sends null for email and both names.
                        val firstName = credential.givenName ?: ""
                        val lastName = credential.familyName ?: ""

                        contactInfoForm.value?.obtainedSystemCredentials?.invoke(ContactInfoForm.SystemCredentials(email, firstName, lastName, null))
                    } else {
                        val phoneNumber = credential.id
                        contactInfoForm.value?.obtainedSystemCredentials?.invoke(ContactInfoForm.SystemCredentials(null, null, null, phoneNumber))
                    }
                }
            } else {
                // Reached on cancellation or any non-OK result, and also when RESULT_OK comes
                // without data.
                logger.e(Exception("Credentials request failed with result $resultCode"))
            }
        }
    }

    // Tracks which credential hint pickers have already been shown.
    private data class State(val promptedPhoneNumber: Boolean, val promptedUserAccount: Boolean)

    companion object {
        private const val PHONE_PROMPT_KEY = "promptedPhoneNumber"
        private const val ACCOUNT_PROMPT_KEY = "promptedUserAccount"
        private const val COUNTRY_SELECTION_TAG = "countrySelection"
    }
}
