/*
 * Marks coordinators that belong to a search funnel, each of which exposes that funnel's context.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.navigation.Coordinator

internal interface SearchCoordinator : Coordinator {
    val searchFunnelContext: SearchFunnelContext
}
