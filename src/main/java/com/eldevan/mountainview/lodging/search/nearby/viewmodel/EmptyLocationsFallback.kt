/*
 * Error fallback that swallows any Throwable and yields an empty location list.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import com.eldevan.autocomplete.LocationOption

object EmptyLocationsFallback : (Throwable) -> List<LocationOption> {

    override fun invoke(throwable: Throwable) =
            emptyList<LocationOption>()
}
