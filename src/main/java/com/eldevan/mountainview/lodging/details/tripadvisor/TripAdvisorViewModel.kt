/*
 * Screen contract: a LiveData view model that publishes State and Effect.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripAdvisorViewModel : LiveDataViewModel<State, Effect>
