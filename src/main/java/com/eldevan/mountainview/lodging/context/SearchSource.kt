/*
 * Names the user actions that can start a lodging search, each with its snake_case string value.
 */
package com.eldevan.mountainview.lodging.context

enum class SearchSource(val source: String) {
    FilterApplied("filter_applied"),
    SortApplied("sort_applied"),
    SearchSuggestion("search_suggestion"),
    CalendarDateSelected("calendar_date_selected");
}
