/*
 * Pairs a lodging guest count with a Locale as one immutable value.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import java.util.Locale

data class SelectedGuestDetails(val count: LodgingGuestCount, val locale: Locale)
