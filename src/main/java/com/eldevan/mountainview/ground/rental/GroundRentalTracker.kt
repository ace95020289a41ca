package com.eldevan.mountainview.ground.rental

/**
 * Marker type with no members.
 */
interface GroundRentalTracker
