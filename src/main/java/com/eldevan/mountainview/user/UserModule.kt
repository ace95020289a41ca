/*
 * Wires the user-area dependencies into Koin. Providers, managers and both Retrofit APIs are
 * singletons shared across the container. Validators and the profile manager are factories rebuilt
 * on every lookup, so each profile manager gets its own validators.
 */
package com.eldevan.mountainview.user

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.experiments.ExperimentsApi
import com.eldevan.user.UserManager
import com.eldevan.user.UserManagerImpl
import com.eldevan.user.UserProfileProvider
import com.eldevan.user.UserSettingsProvider
import com.eldevan.user.profile.UserProfileImageManager
import com.eldevan.user.profile.UserProfileImageManagerImpl
import com.eldevan.user.profile.UserProfileImageProvider
import com.eldevan.user.profile.UserProfileManager
import com.eldevan.user.profile.UserProfileManagerImpl
import com.eldevan.user.validators.EmailValidator
import com.eldevan.user.validators.NameValidator
import com.eldevan.user.validators.PhoneNumberValidator
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

@JvmField
val nameValidator = StringQualifier("nameValidator")
@JvmField
val emailAddressValidator = StringQualifier("emailAddressValidator")
@JvmField
val phoneNumberValidator = StringQualifier("phoneNumberValidator")

@JvmField
val userModule = module {
    single<UserProfileProvider> { UserProfileProviderImpl(get<CredentialStoreV2>(), get<UserSettingsProvider>()) }

    // Bare get() resolves the type of the constructor parameter.
    single<UserManager> { UserManagerImpl(get()) }

    single<UserProfileImageProvider> { UserProfileImageProviderImpl(get()) }

    single<UserProfileImageManager> { UserProfileImageManagerImpl(get()) }

    // Each API singleton calls createRetrofit on its own before Retrofit implements the interface.
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(UserApi::class.java) }

    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(ExperimentsApi::class.java) }

    factory<UserProfileManagerImpl.Validator<String>>(nameValidator) { NameValidator() }

    factory<UserProfileManagerImpl.Validator<String>>(emailAddressValidator) { EmailValidator() }

    factory<UserProfileManagerImpl.Validator<String>>(phoneNumberValidator) { PhoneNumberValidator() }

    // Each get needs its qualifier here, since no unqualified Validator<String> binding exists.
    factory<UserProfileManager> {
        UserProfileManagerImpl(
            get(nameValidator),
            get(emailAddressValidator),
            get(phoneNumberValidator),
        )
    }
}
