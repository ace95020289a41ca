/*
 * Country picker bound to the hosting SignUpActivity's view model state, exposing only its
 * contactInfoForm.
 */
package com.eldevan.mountainview.user.registration.onestep

import androidx.lifecycle.LiveData
import com.eldevan.androidktx.map
import com.eldevan.user.registration.ContactInfoForm
import com.eldevan.user.registration.CountrySelectionFragment

class SignUpCountrySelectionFragment : CountrySelectionFragment() {

    /**
     * Lazy, since requireActivity throws until the fragment is attached.
     */
    override val contactInfoForm: LiveData<ContactInfoForm> by lazy {
        (requireActivity() as SignUpActivity).viewModel.state.map { it.contactInfoForm }
    }

}
