/*
 * Given an InnerState, returns the delegate's change for a copy whose guest is the captured guest
 * count, with every other field kept.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount

import kotlin.jvm.internal.Lambda

class UpdateGuestCountLambda(
    private val delegate: LodgingListViewModelDelegate,
    private val guest: LodgingGuestCount
) : Lambda<Any?>(1), Function1<LodgingListViewModelDelegate.InnerState, Any?> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Any? =
        delegate.asChange(innerState.copy(guest = guest))
}
