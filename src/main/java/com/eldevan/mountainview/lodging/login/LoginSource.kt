/*
 * Two-value enum, Hotel or Booking, naming a login source.
 */
package com.eldevan.mountainview.lodging.login

enum class LoginSource {
    Hotel, Booking
}
