/*
 * Builds the delegate's change for the captured state only when invoked; it is used when no
 * amenity details exist yet.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

internal class AmenitiesFallbackChange(private val delegate: LodgingCoverViewModelDelegate,
                                       private val innerState: LodgingCoverViewModelDelegate.InnerState) : () -> Any {

    override fun invoke(): Any = delegate.asChange(innerState)
}
