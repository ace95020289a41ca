/*
 * Defers the delegate's change for the captured state until invoked, for clicks when no
 * important-information section is found.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

internal class ImportantInformationFallbackChange(private val delegate: LodgingCoverViewModelDelegate,
                                                 private val innerState: LodgingCoverViewModelDelegate.InnerState) : () -> Any {

    override fun invoke(): Any = delegate.asChange(innerState)
}
