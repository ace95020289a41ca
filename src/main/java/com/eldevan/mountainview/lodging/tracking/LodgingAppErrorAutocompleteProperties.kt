/*
 * Error-tracking properties for a failed autocomplete request, with screen, source and endpoint
 * fixed; the modal flag defaults to true.
 */
package com.eldevan.mountainview.lodging.tracking

data class LodgingAppErrorAutocompleteProperties(
    override val error: Throwable,
    override val modalShown: Boolean = true
) : LodgingAppErrorTrackingProperties {
    /**
     * As a data class, equality and copy cover only the error and modal flag.
     */
    override val screen: String
        get() = "search_screen"
    override val source: String
        get() = "home"
    override val url: String
        get() = "/api/v1/lodging-autocomplete/autocomplete"
}
