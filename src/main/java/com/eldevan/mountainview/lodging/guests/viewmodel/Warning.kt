/*
 * Pairs warning text with an optional Cta, which may be null.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class Warning(
    val text: TextState,
    val cta: Cta?
)
