/*
 * Nearby-lodgings view model contract, publishing State and Effect through LiveDataViewModel.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LoadNearbyLodgingsViewModel : LiveDataViewModel<State, Effect>
