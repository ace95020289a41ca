/*
 * Holds the chosen protection offers and tracking JSON, with value equality, hashing and a string
 * form over both nullable fields.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.JsonObject

class ProtectionOffersState(chosenProtection : ArrayList<ProtectionOfferChoice>?, val trackingProperties: JsonObject?) {

    /**
     * Keeps the caller's ArrayList itself behind a read-only type, so the caller's later changes
     * still show through.
     */
    val chosenProtection: List<ProtectionOfferChoice>? = chosenProtection

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtectionOffersState) return false

        // Compared by contents, not identity.
        if (this.chosenProtection != other.chosenProtection) return false
        if (this.trackingProperties != other.trackingProperties) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, matching the null-equals-null case in equals.
        var result = this.chosenProtection?.hashCode() ?: 0
        result = 31 * result + (this.trackingProperties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProtectionOffersState(chosenProtection=$chosenProtection, trackingProperties=$trackingProperties)"
    }

}
