package com.eldevan.mountainview.air.confirmation

import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * All ForwardTrackingTracker calls delegate to tracker; screenName is only stored, and may be
 * null.
 */
class SliceConfirmationTracker(val tracker: ForwardTrackingTracker,
                               val screenName: String?) : ForwardTrackingTracker by tracker
