/*
 * Gives the trip summary activity a logger under the fixed tag TripSummaryActivity.
 */
package com.eldevan.mountainview.lodging.tripsummary

import com.eldevan.logger.getLogger

internal fun TripSummaryActivity.tripSummaryLogger() = getLogger("TripSummaryActivity")
