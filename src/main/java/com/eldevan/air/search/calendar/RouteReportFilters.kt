package com.eldevan.air.search.calendar

import androidx.compose.runtime.Composable

// Preview content for RouteReportFilters
private val routeReportFiltersPreview: @Composable () -> Unit = {
RouteReportFilters(
true,
{},
false,
{},
)
}

/**
 * Passes the same arguments as routeReportFiltersPreview, so both previews render identically.
 */
private val routeReportFiltersSecondPreview: @Composable () -> Unit = {
RouteReportFilters(
true,
{},
false,
{},
)
}
