/*
 * Holds an optional image plus name and address text, with hand-written equals, hashCode and
 * toString that all cover the same three fields.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState

class HotelHeaderWithAddress(
    val image: String?,
    name: TextState.Value,
    address: TextState.Value
) {
    /**
     * The constructor takes TextState.Value, but the property is exposed as the wider TextState
     * type.
     */
    val name: TextState = name
    val address: TextState = address

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelHeaderWithAddress) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null image adds 0, and each step multiplies by 31, so field order shapes the hash.
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + address.hashCode()
        return result
    }

    override fun toString(): String =
        "HotelHeaderWithAddress(name=$name, image=$image, address=$address)"
}
