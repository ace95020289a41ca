/*
 * Gives SelectFiltersActivity its coordinator and search context as Lazy values from injectScoped,
 * the same pattern CalendarActivity uses.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity
import com.eldevan.navigation.injectScoped

val SelectFiltersActivity.coordinator: Lazy<SelectFiltersCoordinator> get() = injectScoped()
val SelectFiltersActivity.searchContext: Lazy<SelectFiltersActivityContext> get() = injectScoped()
