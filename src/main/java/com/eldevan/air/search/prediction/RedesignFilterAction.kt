/*
 * Draws an "Edit" text button with a filter icon for use inside a row, such as a toolbar's
 * actions. A click calls changeFilters on the given prediction state. The icon has no content
 * description because the text beside it already labels the button.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.R

@Composable
internal fun RowScope.RedesignFilterAction(state: State.Prediction) {
    TextButton(onClick = { state.changeFilters() }) {
        Icon(
            painter = painterResource(id = R.drawable.air_ic_filter),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.padding(1.dp))
        Text(text = "Edit")
    }
}
