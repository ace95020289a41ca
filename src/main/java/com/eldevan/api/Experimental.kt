/*
 * Result of one deserialization: the decoded value, or the exception.
 */
package com.eldevan.api

sealed class Experimental<out T: Any?> {
    data class Success<T: Any?>(val value: T) : Experimental<T>()
    data class Failed(val exception: Exception) : Experimental<Nothing>()
}
