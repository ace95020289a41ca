/*
 * Koin wiring for user registration. A registration manager is built from a registration client
 * and a verification-token retriever. A coordinator wraps a navigator tied to an activity. A
 * loader view model is kept per fragment. Caller parameters pass down the chain, with the activity
 * first and the fragment second.
 */
package com.eldevan.mountainview.user.registration

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.user.login.UserRegistrationManager
import com.eldevan.user.login.UserRegistrationManagerImpl
import com.eldevan.user.registration.loader.RegistrationLoaderViewModel
import com.eldevan.user.registration.loader.RegistrationLoaderViewModelDelegate
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val userRegistrationModule = module {
    factory {
        UserRegistrationManagerImpl(
            registrationClient = get(),
            verificationTokenRetriever = get()
        )
    } bind UserRegistrationManager::class

    factory {
        VerificationTokenRetrieverImpl(
            context = androidApplication(),
            deepLinkApi = get()
        )
    } bind UserRegistrationManagerImpl.VerificationTokenRetriever::class

    factory {
        RegistrationClientImpl(
            api = get(),
            settings = get(),
            source = get()
        )
    } bind UserRegistrationManagerImpl.RegistrationClient::class

    // Passing `it` forwards the coordinator's own parameters, so the activity reaches the
    // navigator's component1.
    factory {
        RegistrationCoordinatorImpl(
            navigator = get { it }
        )
    } bind RegistrationCoordinator::class

    factory {
        RegistrationNavigatorImpl(
            contextId = id,
            activity = it.component1<AppCompatActivity>()
        )
    } bind RegistrationNavigator::class

    factory {
        // The fragment is read from the second parameter, so callers must pass both the activity
        // and the fragment.
        val fragment: Fragment = it.component2()
        val (emailAddress, firstName, lastName, countryCode, phoneNumber) = fragment.registrationParameters
        // The provider is keyed on the fragment. The factory runs only when that fragment holds no
        // model, so later lookups get the stored model and skip newly read parameters.
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // `modelClass` is not consulted. The cast holds for the `get` call below, which
                // asks for `RegistrationLoaderViewModelImpl`.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The logger is resolved with the fragment as its parameter.
                    return RegistrationLoaderViewModelImpl(
                        RegistrationLoaderViewModelDelegate(
                            registrationManager = get(),
                            emailAddress = emailAddress,
                            firstName = firstName,
                            lastName = lastName,
                            countryCode = countryCode,
                            phoneNumber = phoneNumber,
                            logger = get { parametersOf(fragment) }
                        )
                    ) as T
                }
            }
        ).get(RegistrationLoaderViewModelImpl::class.java)
    } bind RegistrationLoaderViewModel::class

}
