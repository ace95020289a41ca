/*
 * Pairs an optional VIP support descriptor, kept as raw JSON, with optional tracking properties,
 * and defines equality, hashing and toString by hand over both fields.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.JsonElement
import com.eldevan.tracking.event.Trackable

class VipSupportPurchaseParams(
    val vipSupportDescriptor: JsonElement?,
    val vipSupportTrackingProperties: Trackable?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipSupportPurchaseParams) return false

        if (vipSupportDescriptor != other.vipSupportDescriptor) return false
        if (vipSupportTrackingProperties != other.vipSupportTrackingProperties) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null field yields 0, so nullable fields hash without a check and
        // equal instances hash alike.
        var result = vipSupportDescriptor.hashCode()
        result = 31 * result + vipSupportTrackingProperties.hashCode()
        return result
    }

    override fun toString(): String =
        "VipSupportPurchaseParams(vipSupportDescriptor=$vipSupportDescriptor, vipSupportTrackingProperties=$vipSupportTrackingProperties)"

}
