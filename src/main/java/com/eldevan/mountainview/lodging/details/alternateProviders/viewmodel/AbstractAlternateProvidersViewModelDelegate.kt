/*
 * Binds the MVI delegate base to this screen's inner state, view State and Effect types.
 */
package com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

abstract class AbstractAlternateProvidersViewModelDelegate :
    BaseMviDelegate<AlternateProvidersViewModelDelegate.InnerState, AlternateProvidersView.State, AlternateProvidersView.Effect>()
