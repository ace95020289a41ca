package com.eldevan.ground.search

class LocationQueryHandler(
        private val delegate: SearchViewModelDelegate
) : (String) -> Any {
    /**
     * Returns the autocomplete lookup as given, scoped to the delegate's sessionId.
     */
    override fun invoke(label: String): Any =
            delegate.autocompleteManager.findLocationsByLabel(label, delegate.sessionId)
}
