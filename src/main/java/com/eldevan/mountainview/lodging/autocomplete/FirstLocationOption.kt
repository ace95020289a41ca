/*
 * Returns the first option; first() throws NoSuchElementException on an empty list.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.autocomplete.LocationOption

internal object FirstLocationOption : (List<LocationOption>) -> LocationOption by { list: List<LocationOption> -> list.first() }
