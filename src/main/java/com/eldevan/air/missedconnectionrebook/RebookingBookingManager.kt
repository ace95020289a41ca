package com.eldevan.air.missedconnectionrebook

/**
 * Declares no members; holders can only pass it along or cast it.
 */
interface RebookingBookingManager
