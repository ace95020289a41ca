/*
 * Groups the request and response shapes for a fare-lock store, which either lists all items or
 * deletes one by id. Gson annotations fix the JSON field names.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.annotations.SerializedName

object FareLockStoreOperation {
    sealed class Request {
        /**
         * Has no fields, so Gson writes it as an empty object; the type adapter adds the tag.
         */
        object List : Request()
        data class Delete(@SerializedName("id") val fareLockId: String) : Request()
    }

    sealed class Response {
        data class Listed(
                @SerializedName("items")
                val items: List<AppFareLock>,
                @SerializedName("opaqueProperties")
                val opaqueProperties: String
        ) : Response()
    }
}
