/*
 * Declares one callback that receives CancellationInfo once it has been loaded.
 */
package com.eldevan.mountainview.lodging.trip.cancel

import com.eldevan.mountainview.lodging.cancel.CancellationInfo

interface CancellationCoordinator {
    fun onCancellationInfoLoaded(info: CancellationInfo)
}
