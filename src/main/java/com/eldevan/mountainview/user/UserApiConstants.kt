/*
 * Holds the relative endpoint path used to sign the user out.
 */
package com.eldevan.mountainview.user

object UserApiConstants {
    const val SIGN_OUT_URL = "/api/v2/users/sign_out"
}
