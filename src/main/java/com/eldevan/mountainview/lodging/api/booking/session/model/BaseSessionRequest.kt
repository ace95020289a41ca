/*
 * Base request carrying the session action under JSON key "AppSessionRequest".
 */
package com.eldevan.mountainview.lodging.api.booking.session.model

import com.google.gson.annotations.SerializedName

open class BaseSessionRequest(@SerializedName("AppSessionRequest") val request: AppSessionRequestResponse)
