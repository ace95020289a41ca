/*
 * Creates the CVV entry tracker from a tracking store and a Mixpanel tracker, both looked up in
 * the given scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.payment.cvv.CvvEntryTrackerImpl
import com.eldevan.tracking.MixpanelTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CvvEntryTrackerFactory : Function2<Scope, DefinitionParameters, CvvEntryTrackerImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CvvEntryTrackerImpl {
        val tracker = scope.get<MixpanelTracker>(parameters = CvvEntryTrackerMixpanelParameters(it))
        // The store is resolved with no forwarded parameters, unlike the tracker above, which
        // receives the caller's.
        val store = scope.get<LodgingTrackingStore>()
        return CvvEntryTrackerImpl(
                store,
                tracker
        )
    }
}
