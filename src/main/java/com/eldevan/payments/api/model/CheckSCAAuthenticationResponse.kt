/*
 * Wraps the SCA authentication check result under the JSON key "result" for Gson.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class CheckSCAAuthenticationResponse(@SerializedName("result") val result: CheckSCAAuthenticationInnerResponse)
