/*
 * Closed set of autocomplete location ids. Any exhaustive when over it, such as toStringValue,
 * must handle every subtype.
 */
package com.eldevan.autocomplete

import com.eldevan.Opaque
import com.eldevan.location.Region

sealed class Id {
    data class Unknown(val value: Opaque) : Id()

    data class Lodgings(val lodgingSelection: String) : Id()

    data class Grounds(val groundSelection: String) : Id()

    data class Flight(val code: Region.Id) : Id()
}
