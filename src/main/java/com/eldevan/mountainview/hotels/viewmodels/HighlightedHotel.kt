/*
 * Pairs a priced hotel view model with a title-and-body copy and gives the pair value semantics:
 * equality, hashing and text form depend only on these two fields, and copy builds a new instance
 * with either field replaced.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.hotels.models.TitleBody

class HighlightedHotel(val hotel: PricedHotelViewModel, val copy: TitleBody) {
    fun component1(): PricedHotelViewModel {
        return this.hotel
    }

    fun component2(): TitleBody {
        return this.copy
    }

    fun copy(hotel: PricedHotelViewModel = this.hotel, copy: TitleBody = this.copy): HighlightedHotel {
        return HighlightedHotel(hotel, copy)
    }

    override fun toString(): String {
        return "HighlightedHotel(hotel=" + this.hotel + ", copy=" + this.copy + ")"
    }

    /**
     * Combines the two field hashes as hotel hash times 31 plus copy hash, so pairs that are equal
     * also hash equally.
     */
    override fun hashCode(): Int {
        val hotel = this.hotel
        var result = hotel?.hashCode() ?: 0
        val copy = this.copy
        result = result * 31 + (copy?.hashCode() ?: 0)
        return result
    }

    /**
     * The same instance is equal at once; otherwise only another HighlightedHotel whose hotel and
     * copy both compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is HighlightedHotel) {
                if (this.hotel == other.hotel && this.copy == other.copy) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
