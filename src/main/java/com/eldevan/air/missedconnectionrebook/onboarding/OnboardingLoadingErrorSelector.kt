/*
 * Safe-casts an onboarding State to LoadingError, yielding null for any other subtype.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

internal object OnboardingLoadingErrorSelector : (State) -> State.LoadingError? {

    override fun invoke(state: State) = state as? State.LoadingError
}
