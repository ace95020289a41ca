/*
 * Holds the delegate and a captured state, and yields the delegate's change for that state when
 * invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

internal class AboutPropertyFallbackChange(
    private val delegate: LodgingCoverViewModelDelegate,
    private val innerState: LodgingCoverViewModelDelegate.InnerState) : () -> Any {

    override fun invoke(): Any = delegate.asChange(innerState)
}
