/*
 * Wraps a TravelDates value in its own type for a date choice.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class DateSelection(val dates: TravelDates)
