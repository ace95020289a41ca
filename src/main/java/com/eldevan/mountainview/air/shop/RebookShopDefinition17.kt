/*
 * Serves two unrelated calls through one two-argument function, chosen by which constructor ran.
 * The no-argument form reads a FareCarouselActivity from the second argument and builds its
 * carousel params. The Int form renders AppReviewHeadingView with the Composer given as the first
 * argument and returns Unit.
 */
package com.eldevan.mountainview.air.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import com.eldevan.mountainview.lodging.views.payment.confirmation.AppReviewHeadingView
import org.koin.core.parameter.DefinitionParameters

class RebookShopDefinition17 : (Any?, Any?) -> Any? {
    private val classId : Int

    constructor() : super() {
        this.classId = 0
    }

    /**
     * The Int only selects this constructor; its value is not stored.
     */
    constructor(i : Int) : super() {
        this.classId = 1
    }

    override fun invoke(first: Any?, second: Any?): Any? = when (classId) {
        0 -> {
            val activity: FareCarouselActivity = (second as DefinitionParameters).component1()
            SliceSelectionCarouselActivityParams(activity.sliceId, activity.outboundFareId, activity.mode != FareCarouselActivity.Mode.OUTBOUND_DETAILS)
        }
        else -> {
            AppReviewHeadingView(first as Composer, updateChangedFlags(1))
            Unit
        }
    }
}
