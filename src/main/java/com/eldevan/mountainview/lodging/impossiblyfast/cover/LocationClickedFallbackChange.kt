/*
 * Holds a state and, when invoked, returns the delegate's change for that captured state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

internal class LocationClickedFallbackChange(
    private val delegate: LodgingCoverViewModelDelegate,
    private val innerState: LodgingCoverViewModelDelegate.InnerState) : () -> Any {

    override fun invoke(): Any = delegate.asChange(innerState)
}
