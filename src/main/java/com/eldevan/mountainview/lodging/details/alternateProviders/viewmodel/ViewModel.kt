/*
 * Android view model for the screen: it wraps the delegate in the base MVI view model and exposes
 * it through the screen's interface.
 */
package com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel constructor(
    delegate: AlternateProvidersViewModelDelegate
) : AndroidMviViewModel<AlternateProvidersView.Action, AlternateProvidersView.State, AlternateProvidersView.Effect>(
    BaseMviViewModel(delegate)
), AlternateProvidersView.AlternateProvidersViewModel
