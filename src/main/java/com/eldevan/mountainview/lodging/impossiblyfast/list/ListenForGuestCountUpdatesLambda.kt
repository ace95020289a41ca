/*
 * Turns a guest count into an UpdateGuestCountLambda, a pending state transform that sets the
 * guest only when it is invoked with an InnerState.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount

import kotlin.jvm.internal.Lambda

class ListenForGuestCountUpdatesLambda(private val delegate: LodgingListViewModelDelegate) :
    Lambda<Any?>(1), Function1<LodgingGuestCount, Any?> {
    override fun invoke(guest: LodgingGuestCount): Any? = UpdateGuestCountLambda(delegate, guest)
}
