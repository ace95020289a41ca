/*
 * Adapts the delegate to an Android MVI view model by wrapping it in BaseMviViewModel. It also
 * implements GuestAutoSelectionViewModel, so Koin can hand it out under that interface.
 */
package com.eldevan.mountainview.lodging.guestautoselection

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.utils.Option

internal class ViewModel(delegate: GuestAutoSelectionViewModelDelegate) :
    AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, Option<Guest>, Throwable, Void>>(BaseMviViewModel(delegate)), GuestAutoSelectionViewModel
