/*
 * Wraps a given MVI model as the Android guest-count selection view model, adding no behaviour of
 * its own.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
    model: BaseMviViewModel<*, *, *>
): AndroidMviViewModel<Any, GuestCountSelectionViewModelMvi.State, GuestCountSelectionViewModelMvi.Effect>(model), GuestCountSelectionViewModel {}
