/*
 * Holds one lodging's deal-of-the-day offer plus display flags; revealed and expired default to
 * false and position to 1.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import org.joda.time.DateTime

data class DealOfTheDayExtras(val expiryTime: DateTime, val label: String?, val lodgingId: String,
                              val discountText: String,
                              val discountPercentage: Double, val revealed: Boolean = false,
                              val expired: Boolean = false, val position: Int = 1)
