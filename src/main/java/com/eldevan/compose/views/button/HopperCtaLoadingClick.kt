/*
 * Binds one state to a click callback, passing that same captured state on every click.
 */
package com.eldevan.compose.views.button

private class HopperCtaLoadingClick(
    private val ctaClicked: (HopperCtaState) -> Unit,
    private val hopperCtaState: HopperCtaState,
) :
    () -> Unit {
    override fun invoke() {
        ctaClicked(hopperCtaState)
    }
}
