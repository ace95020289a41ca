/*
 * Represents the one-off events the CVV sheet sends out: completing or closing.
 */
package com.eldevan.payment.compose.views.cvvcompose

internal sealed class CvvBottomSheetEffect {
    object OnComplete : CvvBottomSheetEffect()

    object OnClose : CvvBottomSheetEffect()
}
