/*
 * Declares a single operation that takes a phone number as a string.
 */
package com.eldevan.mountainview.lodging

interface PhoneDialer {
    fun call(number: String)
}
