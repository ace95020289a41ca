/*
 * Gson request body that carries the new phone number under the JSON key newNumber.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

data class PhoneNumberChangeRequest(@SerializedName("newNumber") val newNumber: String)
