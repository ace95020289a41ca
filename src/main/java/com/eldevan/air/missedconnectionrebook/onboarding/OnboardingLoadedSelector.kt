/*
 * Safe-casts an onboarding State to Loaded, yielding null for any other subtype.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

internal object OnboardingLoadedSelector : (State) -> State.Loaded? {

    override fun invoke(state: State) = state as? State.Loaded
}
