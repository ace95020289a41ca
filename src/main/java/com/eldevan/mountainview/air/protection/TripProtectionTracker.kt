/*
 * Forwards every ForwardTrackingTracker call unchanged to the tracker passed in.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.tracking.forward.ForwardTrackingTracker

internal class TripProtectionTracker(
    tracker: ForwardTrackingTracker,
) : ForwardTrackingTracker by tracker
