/*
 * Copies the delegate's cover scope context into the given container, replacing whatever context
 * it held, and returns nothing.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer

internal class ScopeContextContainerUpdater(
    private val delegate: LodgingCoverViewModelDelegate
) : (LodgingScopeContextContainer) -> Unit {

    override fun invoke(scopeContextContainer: LodgingScopeContextContainer) {
        scopeContextContainer.context = delegate.coverScopeContext
    }
}
