/*
 * Screen states: Loading while there is no lodging list, or Loaded with items and a continue
 * callback.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel

import com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem

sealed class State {

    object Loading: State()

    data class Loaded(
            val items: List<OnboardingWatchItem>,
            val onContinue: () -> Unit
    ): State()

}
