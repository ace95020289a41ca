/*
 * Binds any BaseMviViewModel into the Android MVI view model for this screen, typed to State and
 * Effect and exposed as ResendEmailViewModel.
 */
package com.eldevan.mountainview.booking.covid19.email

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), ResendEmailViewModel
