/*
 * Renders a Material button with a PURPLE_50 background and one label from the
 * employee_feedback_button_title string resource. The caller supplies the click handler and any
 * layout modifier. The button holds no state of its own.
 */
package com.eldevan.mountainview.homes.ui.core.compose.employee.feedback

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.PURPLE_50
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun EmployeeFeedbackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only backgroundColor is overridden in buttonColors, so the label's white color is set
    // directly on the Text.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = PURPLE_50),
        content = {
            Text(
                text = stringResource(R.string.employee_feedback_button_title),
                color = Color.White,
                style = TextStyles.body2Bold,
            )
        },
    )
}
