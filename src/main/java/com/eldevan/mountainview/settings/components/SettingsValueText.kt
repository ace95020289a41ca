/*
 * Draws one settings row with a label on the left and a value on the right, and a thin gray
 * divider beneath them. Both texts share the same semi-bold gray label style. Only the value text
 * can be tapped, and only when onClick is non-null, so read-only rows stay inert.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.api.R

@Composable
fun SettingsValueText(
    key: String,
    value: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row {
            Text(
                modifier = Modifier.padding(NARROW_MARGIN),
                text = key,
                style = TextStyles.label1.copy(
                    color = colorResource(id = R.color.gray_60),
                    fontWeight = FontWeight.SemiBold
                )
            )
            // Inside the Row, weight(1f) makes the spacer take all the leftover width, which
            // pushes the value text to the right edge however long the key is.
            Spacer(Modifier.weight(1f))
            Text(
                modifier = Modifier
                    .padding(NARROW_MARGIN)
                    .composed {
                        // Only clickable when a click handler is given
                        if (onClick != null) {
                            // then appends the click handling to the padding modifier. The
                            // long-press does nothing, and remember keeps that empty lambda the
                            // same instance across recompositions.
                            then(combinedClickable(onClick = onClick, onLongClick = remember { {} }))
                        } else {
                            this
                        }
                    },
                text = value,
                style = TextStyles.label1.copy(
                    color = colorResource(id = R.color.gray_60),
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        // A zero start indent lets the half-dp divider span the full width of the column.
        Divider(
            color = colorResource(R.color.gray_40),
            thickness = 0.5.dp,
            startIndent = 0.dp,
        )
    }
}
