/*
 * Draws a Material Divider that also accepts an end indent, applied as end padding on the
 * modifier.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An endIndent of 0.dp adds nothing to the modifier chain. With endIndent = 16.dp, the line ends
 * 16.dp short on the end side.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
    endIndent: Dp = 0.dp
) = Divider(
    modifier = modifier.then(if (endIndent != 0.dp) Modifier.padding(end = endIndent) else Modifier),
    color = color,
    thickness = thickness,
    startIndent = startIndent
)
