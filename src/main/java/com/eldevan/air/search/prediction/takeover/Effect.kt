/*
 * A one-shot event that tells the screen which takeover to display.
 */
package com.eldevan.air.search.prediction.takeover

import com.eldevan.hopper_ui.api.ContentModelData.Component.SmallTakeover

sealed class Effect {
    data class ShowTakeover(val takeover: SmallTakeover) : Effect()
}
