/*
 * Declares a single-method contract for Base64-encoding any value to text.
 */
package com.eldevan.mountainview.lodging.api.list

interface Base64Encoder {
    fun encode(value: Any): String
}
