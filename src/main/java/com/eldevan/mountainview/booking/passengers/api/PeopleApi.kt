/*
 * Declares the Retrofit calls to the stored-people endpoint; both POST to the same path, and the
 * CrudRequest body decides the operation.
 */
package com.eldevan.mountainview.booking.passengers.api

import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.models.v2.CrudResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PeopleApi {

    @POST("/api/v2/stored/people")
    fun fetchPassengers(@Body request: CrudRequest<Person> = CrudRequest.List()): Maybe<CrudResponse.Listed<Person>>

    /**
     * Only completion or failure comes back, with no response body.
     */
    @POST("/api/v2/stored/people")
    fun personOperation(@Body request: CrudRequest<Person>): Completable
}
