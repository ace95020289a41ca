/*
 * Stateless singleton no-argument callback; each invoke call does nothing, returning Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object HotelTabEmptyNoArgFirst : Function0<Unit> {
    override fun invoke() = Unit
}
