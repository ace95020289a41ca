/*
 * Mutable record of the last search screen and source, defaulting to list view and search
 * suggestion.
 */
package com.eldevan.mountainview.lodging.context

class SearchTrackErrorContext {
    var lastScreen: SearchScreen = SearchScreen.List
    var lastSource: SearchSource = SearchSource.SearchSuggestion
}
