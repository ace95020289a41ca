/*
 * Adapts a base MVI model into an Android view model typed with SelectGuestView's State and
 * Effect, satisfying SelectGuestViewModel.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, SelectGuestView.State, SelectGuestView.Effect>(model), SelectGuestViewModel
