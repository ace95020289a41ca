/*
 * True only when the onboarding State is Loading, and false for any other subtype.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

internal object OnboardingLoadingSelector : (State) -> Boolean {

    override fun invoke(state: State) = state is State.Loading
}
