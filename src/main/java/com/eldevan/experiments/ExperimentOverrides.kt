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

        // Hashing is not supported for this type
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "Success(data=null)"
    }
}
