/*
 * Implemented by models that throw NullPointerException when required fields are null.
 */
package com.eldevan.api

interface NullCheckable {
    @Throws(NullPointerException::class)
    fun checkNulls()
}
