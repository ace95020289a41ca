/*
 * Where a chosen location came from: autocomplete, cache or the funnel.
 */
package com.eldevan.mountainview.homes.model.autocomplete

enum class LocationType {
    AutoCompleted, Cached, Funnel
}
