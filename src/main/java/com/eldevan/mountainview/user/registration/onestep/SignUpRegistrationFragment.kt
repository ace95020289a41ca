/*
 * Registration screen tied to SignUpActivity: the contact form comes from the activity view model
 * state, and country picking opens SignUpCountrySelectionFragment.
 */
package com.eldevan.mountainview.user.registration.onestep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.eldevan.androidktx.map
import com.eldevan.logger.Logger
import com.eldevan.mountainview.logs.getLogger
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.user.registration.ContactInfoForm
import com.eldevan.user.registration.CountrySelectionFragment
import com.eldevan.user.registration.RegistrationFragment

class SignUpRegistrationFragment : RegistrationFragment() {

    override val logger: Logger by lazy { getLogger(SignUpRegistrationFragment::class.java.simpleName) }

    override val contactInfoForm: LiveData<ContactInfoForm> by lazy {
        (requireActivity() as SignUpActivity).viewModel.state.map { it.contactInfoForm }
    }

    /**
     * Builds a new picker on each call, so each use gets a fresh fragment.
     */
    override val countrySelectionFragmentProvider: () -> CountrySelectionFragment = { SignUpCountrySelectionFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when isScopeInvalid reports true, so the base inflation never runs.
        if(isScopeInvalid()) { return null }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
