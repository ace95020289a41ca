/*
 * Renders MapScreenToolbar with fixed location and date texts, a solid heart drawable and three
 * empty lambdas, so it shows without any state.
 */
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.runtime.Composable
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.search.list.map.views.R

@Composable
fun MapScreenToolbarSample() {
    MapScreenToolbar(
        getTextValue("Austin, TX, USA"),
        getTextValue("Nov 10 - No 17"),
        drawableValue(R.drawable.ic_heart_solid, null),
        {},
        {},
        {},
    )
}
