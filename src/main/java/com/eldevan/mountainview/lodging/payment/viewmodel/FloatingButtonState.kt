/*
 * Bundles a floating button's visibility, text and click action into one immutable state object.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility

data class FloatingButtonState(
    override val visibility: Visibility,
    val text: TextState,
    val onClick: () -> Unit
) : HasVisibility
