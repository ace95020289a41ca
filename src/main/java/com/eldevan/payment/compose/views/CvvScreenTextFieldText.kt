/*
 * Shows the text field text held in CvvScreenConfig as plain material Text.
 */
package com.eldevan.payment.compose.views

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun CvvScreenTextFieldText(
    cvvScreenConfig: CvvScreenConfig,
) {
    Text(
        text = cvvScreenConfig.textFieldText,
    )
}
