/*
 * Handles edits to the CVV field in two steps that share state with the caller.
 */
package com.eldevan.payment.compose.views.cvvcompose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class CvvBottomSheetTextChange(
    val cvvBottomSheetState: CvvBottomSheetState,
    private val currentTextField: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(updatedTextField: TextFieldValue) {
        // The plain characters go to CvvBottomSheetState first, without styling.
        cvvBottomSheetState.onTypeCvv(
            updatedTextField.annotatedString.text
        )
        // The whole TextFieldValue, selection included, is then written into the shared
        // MutableState.
        currentTextField.value = updatedTextField
    }
}
