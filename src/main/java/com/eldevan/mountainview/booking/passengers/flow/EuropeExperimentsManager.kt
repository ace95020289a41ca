/*
 * Declares two boolean switches for the European passenger form.
 */
package com.eldevan.mountainview.booking.passengers.flow

interface EuropeExperimentsManager {
    val europePassengerFormOptionalFieldsCollapsible: Boolean
    val europePassengerFormHighlightRequiredFields: Boolean
}
