/*
 * Backs the registration loader view model with the Android MVI base by wrapping the given
 * delegate in a BaseMviViewModel, with Effect as the effect type.
 */
package com.eldevan.mountainview.user.registration

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.registration.loader.RegistrationLoaderViewModel
import com.eldevan.user.registration.loader.RegistrationLoaderViewModelDelegate
import com.eldevan.user.registration.loader.Effect

internal class RegistrationLoaderViewModelImpl(val delegate: RegistrationLoaderViewModelDelegate) :
    AndroidMviViewModel<Any, Unit, Effect>(BaseMviViewModel(delegate)), RegistrationLoaderViewModel
