/*
 * Holds the same two LocalDate fields as DateHeader, but as a separate type.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import org.joda.time.LocalDate

data class DateHeaderChargebacks (
    val checkInTime: LocalDate,
    val checkOutTime: LocalDate
)
