/*
 * Wraps a selected-cover provider and, on construction, calls distinctUntilChanged on its lodging
 * subject.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

class LodgingSelectedCoverManagerImpl(
    val provider: LodgingSelectedCoverProvider
) : LodgingSelectedCoverManager {
    init {
        provider.lodging.distinctUntilChanged()
    }
}
