/*
 * Stateless view model contract: state is Unit, output is loader effects.
 */
package com.eldevan.user.registration.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RegistrationLoaderViewModel : LiveDataViewModel<Unit, Effect>
