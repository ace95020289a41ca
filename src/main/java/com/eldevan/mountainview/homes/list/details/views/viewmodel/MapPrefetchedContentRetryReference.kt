/*
 * Retry callback that restarts the details load by calling loadHomesDetails with null.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

public class MapPrefetchedContentRetryReference(private val receiver: HomesListDetailsViewModelDelegate) : () -> Unit {
    public override operator fun invoke(): Unit = receiver.loadHomesDetails(null)
}
