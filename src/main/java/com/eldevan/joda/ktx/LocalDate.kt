/*
 * Compares a Joda LocalDate with today's date in the default zone.
 */
package com.eldevan.joda.ktx

import org.joda.time.LocalDate

fun LocalDate.isToday(): Boolean = isEqual(LocalDate.now())
