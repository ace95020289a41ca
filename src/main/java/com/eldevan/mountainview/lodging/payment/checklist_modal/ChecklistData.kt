/*
 * Holds the state bound to the checklist dialog layout: hotel text, stay dates with their
 * formatter, room and optional extras text, and both button callbacks.
 */
package com.eldevan.mountainview.lodging.payment.checklist_modal

import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import org.joda.time.LocalDate

data class ChecklistData(
    val hotel: String,
    val checkInTime: LocalDate,
    val checkOutTime: LocalDate,
    val formatter: TimeFormatter,
    val roomSelection: TextState,
    val tripExtras: TextState?,
    val doneClicked: () -> Unit,
    val backClicked: () -> Unit,
)
