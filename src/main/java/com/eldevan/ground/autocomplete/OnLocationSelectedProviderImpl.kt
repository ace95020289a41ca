/*
 * Holds the callback as lateinit, so reading it before it is assigned throws.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption

class OnLocationSelectedProviderImpl : OnLocationSelectedProvider {

    override lateinit var onLocationSelected: (LocationOption, LocationOption) -> Unit
}
