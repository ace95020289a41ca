/*
 * Implements CovidMessageManager by never loading a message: every fare selection yields an empty
 * Maybe.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.FareSelection
import io.reactivex.Maybe

object NoCovidMessageManager : CovidMessageManager {
    override fun loadCovidMessage(fareSelection: FareSelection): Maybe<CovidMessageManager.CovidMessage> = Maybe.empty()
}
