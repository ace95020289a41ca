package com.eldevan.air.search.prediction

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.eldevan.air.search.R
import com.eldevan.compose.style.TextStyles

/**
 * Top bar title of the redesigned prediction screen: the searched route, origin to destination.
 */
@Composable
internal fun RedesignTopBarTitle(activity: PredictionActivity, state: State.Prediction) {
    Text(
        text = activity.getString(R.string.city_to_city, state.route.origin.name, state.route.destination.name),
        style = TextStyles.subtitleSemibold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
