/*
 * Exposes the provider's shared state to callers. Each read property hands out the provider's
 * subject typed as a plain Observable, and each setter passes its value straight to the provider,
 * so the state lives only in the provider.
 */
package com.eldevan.air.selfserve.denyschedulechange

import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager.TimeSelection
import com.eldevan.utils.Option
import io.reactivex.Observable

internal class DenyScheduleChangeContextManagerImpl(val provider: DenyScheduleChangeContextProvider) :
    DenyScheduleChangeContextManager {

    /**
     * This is the provider's BehaviorSubject instance itself, so a new subscriber first receives
     * the latest value held there.
     */
    override val departingTime: Observable<Option<TimeSelection>> = provider.departingTime
    override val arrivingTime: Observable<Option<TimeSelection>> = provider.arrivingTime
    override val additionalInfo: Observable<Option<String>> = provider.additionalInfo

    override fun setAdditionalInfo(info: String) = provider.setAdditionalInfo(info)
    override fun setArrivingTime(time: TimeSelection) = provider.setArrivingTime(time)
    override fun setDepartingTime(time: TimeSelection) = provider.setDepartingTime(time)
}
