package com.eldevan.mountainview.lodging.calendar.model

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue

/**
 * The stay as text for a view, as [toDisplayString] writes it.
 */
fun TravelDates.getTextValue(): TextState.Value = toDisplayString().getTextValue()
