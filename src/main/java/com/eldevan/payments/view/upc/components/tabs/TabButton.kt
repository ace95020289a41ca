/*
 * Draws a card-like button with an icon and a one-line title side by side, and a one-line subtitle
 * below them. The caller owns the selection state: the button forwards clicks to onSelected and
 * shows a green border only while isSelected is true, so the caller must flip isSelected for the
 * look to change.
 */
package com.eldevan.payments.view.upc.components.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.style.TextStyles

/**
 * Because onSelected defaults to an empty lambda, the button still takes taps without it but
 * nothing happens.
 */
@Composable
fun TabButton(
    modifier: Modifier = Modifier,
    onSelected: () -> Unit = {},
    isSelected: Boolean,
    iconResId: Int,
    title: String,
    subtitle: String,
) {
    Button(
        onClick = onSelected,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = if (isSelected) BorderStroke(2.dp, GREEN_50) else null,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        contentPadding = PaddingValues(16.dp),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // iconResId must name a resource that painterResource can load.
                    Image(
                        painter = painterResource(id = iconResId),
                        contentDescription = ""
                    )
                    // The align modifier overrides the Row's top alignment for this child, so the
                    // title is centred against the icon's height.
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.body2.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }

                // The subtitle starts at the icon's left edge, and longer text is cut to one line
                // with an ellipsis.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.caption1.copy(color = GRAY_60),
                )
            }
        }
    )
}
