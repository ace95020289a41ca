/*
 * Supplies all candidate takeovers as one list, or nothing.
 */
package com.eldevan.air.search

import com.eldevan.hopper_ui.api.ContentModelData.Component.SmallTakeover
import io.reactivex.Maybe

interface PredictionTakeoverProvider {
    val takeovers: Maybe<List<SmallTakeover>>
}
