/*
 * Exposes a callback that takes two location options and returns nothing.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption

interface OnLocationSelectedProvider {
    val onLocationSelected: (
        LocationOption,
        LocationOption
    ) -> Unit
}
