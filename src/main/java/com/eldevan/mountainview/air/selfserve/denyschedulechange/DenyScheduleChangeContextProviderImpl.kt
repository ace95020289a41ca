/*
 * Keeps the user's choices for the deny-schedule-change form: departing time, arriving time and
 * free-text additional info. Each choice is a BehaviorSubject that starts with Option.none, so a
 * new subscriber gets the current value at once, even before anything has been picked. Each setter
 * wraps its argument in Option and pushes it to the matching subject.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextProvider
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class DenyScheduleChangeContextProviderImpl : DenyScheduleChangeContextProvider {

    /**
     * Because of createDefault(Option.none), an observer never waits for a first emission. It sees
     * none until setDepartingTime runs, and after that it sees the latest selection.
     */
    override val departingTime: BehaviorSubject<Option<DenyScheduleChangeContextManager.TimeSelection>> = BehaviorSubject.createDefault(Option.none)
    override val arrivingTime: BehaviorSubject<Option<DenyScheduleChangeContextManager.TimeSelection>> = BehaviorSubject.createDefault(Option.none)
    override val additionalInfo: BehaviorSubject<Option<String>> = BehaviorSubject.createDefault(Option.none)

    /**
     * The setters only push present values. Option.none appears only as the starting seed, and a
     * repeated call simply replaces the earlier selection.
     */
    override fun setDepartingTime(time: DenyScheduleChangeContextManager.TimeSelection) {
        departingTime.onNext(Option(time))
    }

    override fun setArrivingTime(time: DenyScheduleChangeContextManager.TimeSelection) {
        arrivingTime.onNext(Option(time))
    }

    /**
     * An empty string is still wrapped as a present Option, not as none.
     */
    override fun setAdditionalInfo(info: String) {
        additionalInfo.onNext(Option(info))
    }
}
