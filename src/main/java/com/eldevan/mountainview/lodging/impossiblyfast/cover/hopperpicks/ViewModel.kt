/*
 * Wires the explainer delegate into a concrete Android view model that implements
 * HopperPicksExplainerViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Each instance creates its own delegate.
 */
class ViewModel : AndroidMviViewModel<Any, HopperPicksExplainerView.State, HopperPicksExplainerView.Effect>(BaseMviViewModel(HopperPicsExplainerViewModelDelegate())),
    HopperPicksExplainerViewModel
