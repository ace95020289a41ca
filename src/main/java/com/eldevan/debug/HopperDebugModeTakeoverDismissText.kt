/*
 * Renders the fixed label "Dismiss" as a Material text with 10 dp of vertical padding, usable only
 * inside a row's scope.
 */
package com.eldevan.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.DismissText() {
    androidx.compose.material.Text(
        text = "Dismiss",
        modifier = Modifier.padding(vertical = 10.dp)
    )
}
