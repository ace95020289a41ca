/*
 * Shows the placeholder string from CvvScreenConfig as plain material Text, for a text field
 * placeholder.
 */
package com.eldevan.payment.compose.views

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun CvvScreenTextFieldPlaceholder(
    cvvScreenConfig: CvvScreenConfig
) {
    Text(
        text = cvvScreenConfig.textFieldPlaceholder,
    )
}
