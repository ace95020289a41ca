/*
 * Hosts the one-step sign-up screen, while subclasses supply the view model and a factory for the
 * contact-info form fragment. onCreate inflates the data-bound layout. onPostCreate adds the form
 * fragment only on a fresh start. It then binds the view model's state, with this activity as the
 * lifecycle owner.
 */
package com.eldevan.user.registration.onestep

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.user.R
import com.eldevan.user.databinding.ActivitySignupBinding
import com.eldevan.user.registration.RegistrationFragment

/**
 * Porthole to our current One-step sign up implementation
 */
abstract class SignUpActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    abstract val viewModel: SignUpViewModel
    abstract val contactInfoFragmentProvider: () -> RegistrationFragment

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var bindings: ActivitySignupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_signup)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            contactInfoFragmentProvider().also { fragment ->
                supportFragmentManager.beginTransaction()
                    .add(R.id.registrationForm, fragment)
                    .commit()
            }
        }

        bindings.run {
            state = viewModel.state
            // Without a lifecycle owner the binding would not observe LiveData state updates.
            lifecycleOwner = this@SignUpActivity
        }
    }
}
