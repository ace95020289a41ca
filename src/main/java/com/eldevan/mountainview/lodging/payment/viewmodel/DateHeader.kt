/*
 * Pairs a check-in and check-out LocalDate into one value with data-class equality.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import org.joda.time.LocalDate

data class DateHeader(
    val checkInTime: LocalDate,
    val checkOutTime: LocalDate
)
