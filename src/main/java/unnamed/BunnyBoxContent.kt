/*
 * Draws a static preview of a settings card that cannot be changed: a gray banner row with a title
 * and a switch that is always on, then a button whose content comes from BunnyBoxShareContent.
 * Neither control responds to input, because both callbacks are empty lambdas and both are
 * disabled. Their look therefore comes entirely from the disabled colors and elevation. The
 * composable holds no state and reads nothing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.CTA_BUTTON_HEIGHT
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.growth.onboarding.views.R

@Composable
fun BunnyBoxContent() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Background comes before padding in the modifier chain, so the gray fill covers the
        // padded area; reversing the order would tint only the inner content.
        Row(
            modifier = Modifier
                .background(GRAY_10, RectangleShape)
                .padding(horizontal = NARROW_MARGIN, vertical = NARROW_MARGIN),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is the only weighted child, so it takes all the width left after the switch
            // is measured, whatever the weight value. That leaves SpaceEvenly little free space to
            // spread.
            TextStateView(
                TextState.HtmlValue(
                    R.string.price_watch_title,
                ),
                TextStyles.caption1, modifier = Modifier.weight(3f),
                color = GRAY_80
            )
            // Shown checked but disabled
            Switch(
                checked = true,
                onCheckedChange = {},
                enabled = false,
                colors = SwitchDefaults.colors(
                    disabledCheckedThumbColor = MaterialTheme.colors.secondaryVariant,
                    disabledCheckedTrackColor = MaterialTheme.colors.secondaryVariant
                )
            )
        }
        // Because the button is disabled, it draws with the disabled colors from
        // outlinedButtonColors and with the 2.dp disabledElevation. Its content lambda runs in
        // RowScope, which is the receiver BunnyBoxShareContent needs.
        Button(
            onClick = {},
            modifier = Modifier
                .heightIn(min = CTA_BUTTON_HEIGHT)
                .padding(start = TINY_MARGIN),
            shape = RoundedCornerShape(CORNER_RADIUS_LARGE),
            enabled = false,
            contentPadding = PaddingValues(TINY_MARGIN, MINI_MARGIN),
            colors = ButtonDefaults.outlinedButtonColors(),
            elevation = ButtonDefaults.elevation(disabledElevation = 2.dp),
            border = null,
            content = {
                BunnyBoxShareContent()
            },

            )
    }
}
