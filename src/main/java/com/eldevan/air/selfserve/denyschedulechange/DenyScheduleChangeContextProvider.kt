/*
 * Declares where the deny-schedule-change departing time, arriving time and additional info are
 * kept: BehaviorSubjects of Option, which replay their latest value to each new subscriber. The
 * setters take plain, non-optional values.
 */
package com.eldevan.air.selfserve.denyschedulechange

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

internal interface DenyScheduleChangeContextProvider {
    val departingTime: BehaviorSubject<Option<DenyScheduleChangeContextManager.TimeSelection>>
    val arrivingTime: BehaviorSubject<Option<DenyScheduleChangeContextManager.TimeSelection>>
    val additionalInfo: BehaviorSubject<Option<String>>

    fun setDepartingTime(time: DenyScheduleChangeContextManager.TimeSelection)
    fun setArrivingTime(time: DenyScheduleChangeContextManager.TimeSelection)
    fun setAdditionalInfo(info: String)
}
