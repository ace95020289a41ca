/*
 * Exposes the takeover to show automatically, or nothing, as a Maybe.
 */
package com.eldevan.air.search

import com.eldevan.hopper_ui.api.ContentModelData.Component.SmallTakeover
import io.reactivex.Maybe

interface PredictionTakeoverManager {
    val automaticTakeover: Maybe<SmallTakeover>
}
