/*
 * Gives CalendarActivity its coordinator and search context as Lazy values obtained from
 * injectScoped.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.activities.CalendarActivity
import com.eldevan.navigation.injectScoped

val CalendarActivity.coordinator: Lazy<CalendarCoordinator> get() = injectScoped()
val CalendarActivity.searchContext: Lazy<CalendarActivityContext> get() = injectScoped()
