/*
 * Holds one value; checkNulls throws IllegalArgumentException if it is null.
 */
package com.eldevan.api

data class WrappedJson<T : Any>(
        val value: T
) : NullCheckable {

    override fun checkNulls() {
        // Kotlin's type forbids null, but Java code or reflection can bypass that.
        @Suppress("SENSELESS_COMPARISON")
        require(value != null)
    }
}
