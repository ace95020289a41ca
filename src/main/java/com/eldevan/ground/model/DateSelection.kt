/*
 * Holds pick-up and drop-off dates, either of which may be unset.
 */
package com.eldevan.ground.model

import org.joda.time.LocalDate

data class DateSelection(
        val pickUpDate: LocalDate?,
        val dropOffDate: LocalDate?)
