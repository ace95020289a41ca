/*
 * Retry callback that reloads details by passing null to loadHomesDetails.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

public class MapStateRetryReference(private val receiver: HomesListDetailsViewModelDelegate) : () -> Unit {
    public override operator fun invoke(): Unit = receiver.loadHomesDetails(null)
}
