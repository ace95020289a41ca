/*
 * Three login states, each paired with a distinct lowercase string in value.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

enum class UserLoginState(val value: String) {
    LoggedIn("logged_in"),
    LoggedOut("logged_out"),
    Unknown("unknown")
}
