/*
 * Draws a tappable pill for a remote UI check-selection accessory, and its look comes entirely
 * from the accessory's selected flag. When selected, it shows a check icon on a green fill with no
 * border. When not selected, it shows the text label on white with a gray border. A tap passes the
 * accessory's actions to the callback provider, along with the selected value as it was when
 * drawn. The new state appears only after the caller supplies an updated accessory and the view
 * recomposes. The previews pass no callbacks, so tapping does nothing there.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.gson.JsonPrimitive
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.Button
import com.eldevan.mountainview.core.R
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryCheckSelection

/**
 * Preview with selected = false, so it renders the text label on the white fill with the gray
 * border.
 */
@Preview(showBackground = true)
@Composable
public fun AccessoryCheckSelectionChecked() {
    AccessoryCheckSelectionView(
        accessory = ExpressibleAccessoryAccessoryCheckSelection(
            action = emptyList(),
            selected = false,
            text = "Check"
        ),
        callbacks = null
    )
}

/**
 * Preview with selected = true, so it renders the check icon on the green fill with no border.
 */
@Preview(showBackground = true)
@Composable
public fun AccessoryCheckSelectionUnchecked() {
    AccessoryCheckSelectionView(
        accessory = ExpressibleAccessoryAccessoryCheckSelection(
            action = emptyList(),
            selected = true,
            text = "Check"
        ),
        callbacks = null
    )
}

/**
 * Stateless: it keeps no selection of its own and draws only from accessory.selected, and with
 * null callbacks a tap does nothing. The opt-in covers the experimental minimum-touch-target local
 * provided below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccessoryCheckSelectionView(
    accessory: Accessory.AccessoryCheckSelection,
    modifier: Modifier = Modifier,
    callbacks: RemoteUiCallbackProvider?,
) {
    val containerColor = if (accessory.selected) GREEN_50 else Color.White
    val textColor = if (accessory.selected) Color.White else BLUE_50
    // A null border drops the outline entirely in the selected state.
    val border = if (accessory.selected) null else BorderStroke(
        width = dimensionResource(id = R.dimen.stroke_width),
        color = GRAY_30
    )
    // Vertical padding is TINY_MARGIN when selected and SMALL_MARGIN when not, while horizontal
    // padding stays SMALL_MARGIN in both states.
    val verticalPadding = if (accessory.selected) TINY_MARGIN else SMALL_MARGIN
    // Turn off the minimum touch target size so the accessory keeps its compact size
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        // The click lambda is remembered with callbacks and accessory as keys, so a new accessory,
        // such as one whose selected value flipped, yields a fresh lambda carrying the new value.
        // It sends the action list, a null second argument and the pre-tap selected flag wrapped
        // as a JSON boolean. The 76 dp minimum width keeps the pill from shrinking to the width of
        // the icon alone.
        Button(
            shape = RoundedCornerShape(CORNER_RADIUS_LARGE),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = containerColor,
                contentColor = textColor
            ),
            border = border,
            contentPadding = PaddingValues(
                start = SMALL_MARGIN,
                top = verticalPadding,
                end = SMALL_MARGIN,
                bottom = verticalPadding
            ),
            modifier = modifier.widthIn(min = 76.dp),
            onClick = remember(callbacks, accessory) {
                { callbacks?.perform(
                    accessory.action,
                    null,
                    JsonPrimitive(accessory.selected)
                ) }
            }
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two contents are exclusive: the check icon replaces the text rather than
                // appearing beside it.
                if (accessory.selected) {
                    // contentDescription is null, so no label is announced for the icon.
                    Icon(
                        painterResource(id = com.eldevan.remote_ui.R.drawable.ic_system_check),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                } else {
                    Text(text = accessory.text, style = TextStyles.body2Bold)
                }
            }
        }
    }
}
