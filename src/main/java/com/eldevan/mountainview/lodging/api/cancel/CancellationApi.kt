/*
 * Declares the Retrofit POST endpoints of the lodging cancellation flow. Each takes a request body
 * and returns a Maybe of its paired response type. The provider chains the session and details
 * calls, and uses confirm on its own.
 */
package com.eldevan.mountainview.lodging.api.cancel

import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmResponse
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsResponse
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface CancellationApi {
    /**
     * Used both to open a session and, with a Close request, to close it.
     */
    @POST("api/v2/lodgings/cancel/session")
    fun openCancellationSession(@Body request: AppCancellationSessionRequest): Maybe<AppCancellationSessionResponse>

    @POST("api/v2/lodgings/cancel/details")
    fun scheduleCancellationDetails(@Body request: AppCancellationDetailsRequest): Maybe<AppCancellationDetailsResponse>

    @POST("api/v2/lodgings/cancel/confirm")
    fun confirmCancellation(@Body request: AppCancellationConfirmRequest): Maybe<AppCancellationConfirmResponse>
}
