/*
 * Builds a Koin module that provides the sign-up view model and its tracker. The view model
 * definition takes the activity as a parameter and builds through ViewModelProvider, so the
 * instance lives in that activity's store. The tracker wraps the general tracking Tracker.
 */
package com.eldevan.mountainview.user.registration.onestep

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.phone.CallingCodesManager
import com.eldevan.phone.PhoneNumberFormatter
import com.eldevan.tracking.Tracker
import com.eldevan.user.profile.UserProfileManager
import com.eldevan.user.registration.onestep.SignUpViewModel
import com.eldevan.user.registration.onestep.SignUpViewModelDelegate
import com.eldevan.user.registration.onestep.State
import org.koin.dsl.bind
import org.koin.dsl.module

val signUpActivityModule = module {
    // ViewModel here is this package's own class, distinct from androidx.lifecycle.ViewModel,
    // which is named in full below.
    factory<ViewModel> { (activity: AppCompatActivity) ->
        val factory = object: ViewModelProvider.Factory {
            // The provider calls create only when the activity's store holds no instance, so the
            // delegate's lookups run once per stored view model.
            override fun <T: androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return ViewModel(SignUpViewModelDelegate(
                    get<CallingCodesManager>(),
                    get<PhoneNumberFormatter>(),
                    get<UserProfileManager>(),
                    // A flow may declare its own copy in its scope; otherwise the generic one shows.
                    getOrNull<State.Copy>() ?: SignUpCopy.generic
                )) as T
            }
        }

        ViewModelProvider(activity, factory).get(ViewModel::class.java)
    } bind SignUpViewModel::class

    // The bind line lets SignUpActivity.Tracker resolve to this definition.
    factory<SignUpTracker> {
        // The definition parameters are passed on to the tracker lookup
        SignUpTracker(get<Tracker> { it })
    } bind SignUpActivity.Tracker::class
}
