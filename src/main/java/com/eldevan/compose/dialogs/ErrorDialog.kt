/*
 * Draws a modal error popup: a white rounded card holding a coral banner with an image, a title, a
 * message and two caller-supplied button slots. ErrorDialog passes dismissal and window options
 * straight to Dialog and stacks everything top-down in one centered column. The two lambda values
 * call it with fixed texts so it can be shown without arguments.
 */
package com.eldevan.compose.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.core.R

/**
 * The dialog stays shown while this is composed, and onDismissRequest only signals the request, so
 * the caller must stop calling ErrorDialog to close it.
 */
@Composable
fun ErrorDialog(
    title: TextState,
    message: TextState,
    //When dismissed, either by hitting the outside popup or by hitting the back button
    onDismissRequest: () -> Unit,
    //The button to display at the bottom of the popup.
    @Suppress("AnnotateVersusAbbreviation") confirmButton: @Composable () -> Unit = {},
    @Suppress("AnnotateVersusAbbreviation") dismissButton: @Composable () -> Unit = {},
    dialogProperties: DialogProperties = DialogProperties(),
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties,
    ) {
        // Padding comes before the shape, so it acts as an outer margin that insets the white card
        // by NARROW_MARGIN from the dialog window.
        Surface(
            modifier = Modifier
                .padding(NARROW_MARGIN),
            shape = RoundedCornerShape(NARROW_MARGIN),
            color = Color.White
        ) {

            Column(
                modifier = Modifier
                    .padding(NARROW_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Background is applied after fillMaxWidth and before padding, so the coral fill
                // spans the full width and the padding only insets the image inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1.0F)
                        .background(CORAL_50, RoundedCornerShape(NARROW_MARGIN))
                        .padding(NARROW_MARGIN),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painterResource(R.drawable.bunny_sad),
                        null,
                        Modifier.align(Alignment.Center)
                    )
                }
                TextStateView(
                    title,
                    style = TextStyles.heading1Center,
                    modifier = Modifier.padding(vertical = NARROW_MARGIN),
                    color = GRAY_80,
                )
                TextStateView(message, style = TextStyles.body1Center, color = GRAY_60)

                // Both slots default to empty lambdas, so with no buttons passed nothing appears
                // below the message; when both are given, confirm sits above dismiss.
                confirmButton()
                dismissButton()
            }
        }
    }
}

/**
 * Shows the generic error texts; ErrorDialogLambda2 sets its own title, message and button.
 */
val ErrorDialogLambda1: @Composable () -> Unit = {
    ErrorDialog(getTextValue(R.string.generic_error_title), getTextValue(R.string.generic_error_message), onDismissRequest = {})
}

/**
 * Built like ErrorDialogLambda1 but with literal texts and only a confirm button; dismissing and
 * tapping the button both run empty lambdas.
 */
val ErrorDialogLambda2: @Composable () -> Unit = {
    ErrorDialog(
        title = TextState.Value("Warning!"),
        message = TextState.Value("Some consequences..."),
        onDismissRequest = {},
        confirmButton = { TextButton(onClick = {}) { Text("GOT IT") } }
    )
}
