/*
 * Describes a call-to-action button: visibility (exposed through HasVisibility), label, click
 * handler and position.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility

data class CtaButtonState(
    override val visibility: Visibility,
    val text: TextState,
    val onClick: () -> Unit,
    val position: ButtonPosition
) : HasVisibility
