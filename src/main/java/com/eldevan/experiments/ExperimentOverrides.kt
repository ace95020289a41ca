package com.eldevan.experiments

sealed class ExperimentOverrides {
    object Empty : ExperimentOverrides()

    /**
     * Equality checks only the type, so any two Success instances are equal.
     */
    class Success : ExperimentOverrides() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Success
        }

        // Every instance is equal, so all share one hash
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "Success(data=null)"
    }
}
