/*
 * Holds the argument key and fragment tag for the registration loader, and reads its parameters
 * back from a fragment's arguments.
 */
@file:JvmName("RegistrationNavigatorImplKt")

package com.eldevan.mountainview.user.registration

import androidx.fragment.app.Fragment

internal const val REGISTRATION_PARAMS_KEY = "REGISTRATION_PARAMS"
internal const val REGISTRATION_LOADER_TAG = "REGISTRATION_LOADER"

/**
 * checkNotNull throws IllegalStateException, "Missing REGISTRATION_PARAMS", if the arguments are
 * null or lack the key.
 */
val Fragment.registrationParameters: RegistrationParameters
    get() = checkNotNull(arguments?.getParcelable<RegistrationParameters>(REGISTRATION_PARAMS_KEY)) {
        "Missing $REGISTRATION_PARAMS_KEY"
    }
