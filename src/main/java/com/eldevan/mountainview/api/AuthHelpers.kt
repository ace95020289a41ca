/*
 * Maps the outcome of a verification-code check to one of two actions: finishing the activity, or
 * passing a user-facing message to the caller's errorHandler. The caller's trackingArgs go to
 * errorHandler unchanged.
 */
package com.eldevan.mountainview.api

import android.app.Activity
import com.eldevan.mountainview.R
import com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse

object AuthHelpers {

    @JvmStatic
    fun handleVerifyCodeResponse(activity: Activity, response: VerifyCodeResponse, trackingArgs: HashMap<String, Any?>, errorHandler: (String, HashMap<String, Any?>) -> Unit) {
        // A Finalized response is the only success branch. It finishes the activity and never
        // calls errorHandler.
        if (response is VerifyCodeResponse.Finalized) {
            activity.finish()
            return
        } else if (response == VerifyCodeResponse.ExpiredCode || response == VerifyCodeResponse.InvalidCode) {
            val errorMessage = activity.getString(R.string.expired_verification_link)
            errorHandler(errorMessage, trackingArgs)
            return
        } else if (response == VerifyCodeResponse.InvalidId || response == VerifyCodeResponse.Verified || response == VerifyCodeResponse.InvalidHash || response is VerifyCodeResponse.Unknown) {
            val errorMessage = activity.getString(R.string.something_went_wrong)
            errorHandler(errorMessage, trackingArgs)
            return
        } else if (response == VerifyCodeResponse.PhoneNumberInUse) {
            val errorMessage = activity.getString(R.string.phone_number_in_use)
            errorHandler(errorMessage, trackingArgs)
            return
        } else if (response is VerifyCodeResponse.InvalidPhoneNumber) {
            // This is the only branch that shows text carried by the response itself rather than a
            // string resource.
            errorHandler(response.message, trackingArgs)
        } else if (response == VerifyCodeResponse.TooManyUserForDevice) {
            val errorMessage = activity.getString(R.string.user_limit_reached)
            errorHandler(errorMessage, trackingArgs)
        }
    }



}
