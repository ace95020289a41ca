/*
 * Copies a deal's fields into DealOfTheDayExtras, adding the caller's revealed, expired and
 * position values.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails

fun DealOfTheDayDetails.toDealOfTheDayExtra( revealed: Boolean, expired: Boolean, position: Int) =
    DealOfTheDayExtras(this.expiryTime, this.label, this.lodgingId, this.discountText, this.discountPercentage, revealed, expired, position)
