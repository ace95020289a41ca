/*
 * Fixes the explainer's State and Effect types for a LiveData-based view model.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HopperPicksExplainerViewModel : LiveDataViewModel<HopperPicksExplainerView.State, HopperPicksExplainerView.Effect>
