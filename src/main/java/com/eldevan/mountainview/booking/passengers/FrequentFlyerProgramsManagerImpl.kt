/*
 * Loads frequent flyer programs from the API and exposes them sorted by name inside LoadableData,
 * with Unit as the request key. Failures become a FrequentFlyerProgramsError that keeps the
 * original cause.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.booking.passengers.api.FrequentFlyerApi
import com.eldevan.mountainview.booking.passengers.api.FrequentFlyerProgramsError
import com.eldevan.mountainview.booking.passengers.api.FrequentFlyerProgramsManager
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerProgram
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerResponse
import io.reactivex.Observable

class FrequentFlyerProgramsManagerImpl(val api: FrequentFlyerApi) : FrequentFlyerProgramsManager {

    /**
     * sortedBy is stable and case-sensitive, so "Zeta" and "alpha" come out as "Zeta", "alpha",
     * because uppercase letters sort first.
     */
    override fun getPrograms(): Observable<LoadableData<Unit, List<FrequentFlyerProgram>, FrequentFlyerProgramsError>> =
        api.getFrequentFlyerPrograms()
            .map(FrequentFlyerResponse::programs)
            .map { programs -> programs.sortedBy(FrequentFlyerProgram::name) }
            .toLoadableData(Unit) { FrequentFlyerProgramsError("couldn't get the programs list", it) }
}
