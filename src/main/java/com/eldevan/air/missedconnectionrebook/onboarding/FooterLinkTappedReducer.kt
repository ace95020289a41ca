package com.eldevan.air.missedconnectionrebook.onboarding

internal class FooterLinkTappedReducer(
    private val delegate: RebookingOnboardingViewModelDelegate,
    private val link: String
) : (RebookingOnboardingViewModelDelegate.InnerState) -> Any {

    // Copies the current state and emits the tapped footer link as an effect.
    override fun invoke(state: RebookingOnboardingViewModelDelegate.InnerState) = with(delegate) {
        // Only entryRetrievalState and sliceDirection are passed into the new InnerState; the link
        // reaches callers through the effect alone.
        RebookingOnboardingViewModelDelegate.InnerState(state.entryRetrievalState, state.sliceDirection)
            .withEffects(Effect.FooterLinkTapped(link))
    }
}
