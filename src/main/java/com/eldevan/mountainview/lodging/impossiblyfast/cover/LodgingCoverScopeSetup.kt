/*
 * Registers the cover screen's Koin definitions: a scoped context, its container and travel-date
 * provider, plus a manager built anew on each lookup.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import org.koin.dsl.ScopeSet

object LodgingCoverScopeSetup : (ScopeSet) -> Unit {
    override fun invoke(set: ScopeSet) {
        with(set) {
            scoped<LodgingScopeContext> {
                // Each get { it } forwards this definition's parameters to resolve the three
                // constructor arguments.
                LodgingScopeContext.CoverScopeContext(get { it }, get { it }, get { it })
            }
            scoped {
                LodgingScopeContextContainerFactory(this, it)
            }
            scoped<LodgingCoverTravelDateProvider> { LodgingCoverTravelDateProviderFactory(this, it) }
            factory<LodgingCoverTravelDateManager> { LodgingCoverTravelDateManagerFactory(this, it) }
        }
    }
}
