/*
 * Outcomes a loader reports: either the loaded flex dates option, or a loading failure that
 * carries no details.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeOption

sealed class Effect {
    data class FlexDatesSelfServeEntryLoaded(val option: FlexDatesSelfServeOption) :
        Effect()

    object FlexDatesSelfServeLoadingFailed : Effect()
}
