/*
 * Renders a back button with an arrow icon whose click calls onBackPressed on the given
 * PredictionActivity, so back behaviour is whatever that activity defines.
 */
package com.eldevan.air.search.prediction

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun RedesignBackNavigationIcon(activity: PredictionActivity) {
    IconButton(
        onClick = { activity.onBackPressed() },
    ) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
        )
    }
}
