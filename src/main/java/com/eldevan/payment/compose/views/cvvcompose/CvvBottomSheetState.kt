/*
 * Immutable snapshot of the CVV bottom sheet, pairing the entered value, button appearance, screen
 * config and loading flags with callbacks the view invokes on submit, typing and cancel.
 */
package com.eldevan.payment.compose.views.cvvcompose

import com.eldevan.compose.views.button.HopperCtaState
import com.eldevan.payment.compose.views.CvvScreenConfig

internal data class CvvBottomSheetState(
    val cvv: String,
    val ctaButtonState: HopperCtaState,
    val cvvScreenConfig: CvvScreenConfig,
    val ctaActionEnabled: Boolean,
    val loading: Boolean,
    val onSubmitCvv: () -> Unit,
    val onTypeCvv: (String) -> Unit,
    val onCancel: () -> Unit
)
