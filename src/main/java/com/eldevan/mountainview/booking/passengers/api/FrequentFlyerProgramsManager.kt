/*
 * Contract for observing frequent flyer programs as a stream of LoadableData values, with Unit as
 * parameter and FrequentFlyerProgramsError as error.
 */
package com.eldevan.mountainview.booking.passengers.api

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerProgram

import io.reactivex.Observable

interface FrequentFlyerProgramsManager {

    fun getPrograms(): Observable<LoadableData<Unit, List<FrequentFlyerProgram>, FrequentFlyerProgramsError>>
}
