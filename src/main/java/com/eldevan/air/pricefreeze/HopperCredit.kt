/*
 * Holds the credit figures as strings together with optional tracking data, with value equality
 * written by hand. Equality, hashing and toString all cover the same four properties.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

class HopperCredit(val fareLockDeposit: String,
                   val priceDropCredit: String,
                   val total: String,
                   trackingProperties: DefaultTrackable?) {
    /**
     * Accepts a DefaultTrackable but exposes it only as the wider Trackable type.
     */
    val trackingProperties: Trackable? = trackingProperties

    /**
     * Two credits are equal when all three strings match and their tracking objects compare equal
     * under Trackable's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HopperCredit) return false
        if (fareLockDeposit != other.fareLockDeposit) return false
        if (priceDropCredit != other.priceDropCredit) return false
        if (total != other.total) return false
        if (trackingProperties != other.trackingProperties) return false
        return true
    }

    /**
     * Hashes the same four properties that equals compares, with a null tracking value counting as
     * 0, so equal credits hash alike.
     */
    override fun hashCode(): Int {
        var result = fareLockDeposit.hashCode()
        result = result * 31 + priceDropCredit.hashCode()
        result = result * 31 + total.hashCode()
        result = result * 31 + (trackingProperties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HopperCredit(fareLockDeposit=$fareLockDeposit, priceDropCredit=$priceDropCredit, total=$total, trackingProperties=$trackingProperties)"
    }
}
