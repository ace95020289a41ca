/*
 * Binds the watch-list view model to LiveDataViewModel with its State and Effect types.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface OnboardingWatchListViewModel : LiveDataViewModel<State, Effect>
