/*
 * Describes one guest row: subtitle text, an optional email and subtitle colour, a present flag
 * and a click callback.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState

data class GuestRowItem(
    val subtitle: TextState.Value,
    val email: TextState.Value?,
    val subtitleColor: ColorResource?,
    val present: Boolean,
    val onClick: () -> Unit
)
