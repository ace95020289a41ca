/*
 * Draws a fixed-size outlined tile with a Pill on top and an optional title and subtitle stacked
 * beneath it. The caller's modifier and click handler go to the outer button, and isSelected and
 * icon pass straight to Pill. The subtitle's style depends on whether a background colour is
 * supplied.
 */
package com.eldevan.payments.view.upc.components.pill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.style.TextStyles

@Composable
fun PillButton(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    icon: PillIcon,
    isSelected: Boolean = false,
    subtitleBackgroundColor: Color? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The enabled flag is used only to set alpha, giving half opacity when false; it is not passed
    // to OutlinedButton.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp)
    ) {
        // Every tile has the same 80 by 104 dp content box whatever its text, so rows of pills
        // line up; content starts at the top and is centred horizontally.
        Column(
            modifier = Modifier
                .width(80.dp)
                .height(104.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Pill(isSelected = isSelected, icon = icon)
            Spacer(modifier = Modifier.height(12.dp))
            // A null title draws nothing, so the subtitle sits directly below the 12 dp spacer.
            title?.let {
                Text(
                    text = it,
                    style = TextStyles.label1.copy(
                        color = GRAY_80,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                )
            }
            subtitle?.let {
                val background = subtitleBackgroundColor ?: Color.Transparent
                // The top padding is applied before the background, so it stays outside the
                // rounded patch. The horizontal padding comes after, so the patch extends 4 dp
                // beyond the text on each side.
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .background(
                            background,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp),
                    style = TextStyles.label1.copy(
                        color = if (subtitleBackgroundColor == null) GRAY_70 else PRIMARY,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
