/*
 * Outcome that records a failure and the input that caused it, both assigned after construction.
 * Equality, hashing and toString read both fields, so calling them before either is set throws.
 */
package com.eldevan.mountainview.flow_redux

class ErrorOutcome : Outcome() {
    lateinit var error: Error
    override lateinit var input: Input

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorOutcome) return false
        return error == other.error && input == other.input
    }

    override fun hashCode(): Int = error.hashCode() * 31 + input.hashCode()

    override fun toString(): String = "ErrorOutcome(error=$error, input=$input)"
}
