/*
 * Turns a settings delegate into a no-argument callback that queues work on that same delegate.
 */
package com.eldevan.air.search.nearbydates.components

import com.eldevan.mountainview.lodging.api.GuestListProviderImplLambda9
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate

internal class NearbyDatesCarouselLambda0(private val settingsDelegate: SettingsViewModelDelegate) :
    Function0<Unit> {
    public override fun invoke() {
        // Each call enqueues a fresh object built from the delegate.
        settingsDelegate.enqueue(GuestListProviderImplLambda9(settingsDelegate, 2))
    }
}
