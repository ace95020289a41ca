/*
 * Passes the received InnerState to the delegate's asChange without altering any field, so the
 * same state comes back as a change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.jvm.internal.Lambda

class ListenForFavoritesUpdatesLambda(private val delegate: LodgingListViewModelDelegate) :
    Lambda<Any?>(1), Function1<LodgingListViewModelDelegate.InnerState, Any?> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Any? = delegate.asChange(innerState)
}
