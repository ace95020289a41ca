package com.eldevan.experiments

class OverrideExperimentData {
    /**
     * Equality checks only the type, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OverrideExperimentData
    }

    // Every instance is equal, so all share one hash
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "OverrideExperimentData(featureFlags=null)"
}
