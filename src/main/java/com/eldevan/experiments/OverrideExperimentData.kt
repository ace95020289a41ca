package com.eldevan.experiments

class OverrideExperimentData {
    /**
     * Equality checks only the type, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OverrideExperimentData
    }

    // Hashing is not supported for this type
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "OverrideExperimentData(featureFlags=null)"
}
