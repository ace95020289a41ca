/*
 * Exposes the hidden-rates filter as a LiveData view model carrying State and Effect.
 */
package com.eldevan.mountainview.lodging.filter.hiddenrates

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HiddenRatesFilterViewModel : LiveDataViewModel<State, Effect>
