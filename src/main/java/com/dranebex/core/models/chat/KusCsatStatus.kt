/*
 * Survey states; Moshi maps each lowercase JSON name to its constant, and an unknown name fails
 * the parse.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusCsatStatus {
    @Json(name = "scheduled")
    SCHEDULED,

    @Json(name = "offered")
    OFFERED,

    @Json(name = "rated")
    RATED,

    @Json(name = "commented")
    COMMENTED,

    @Json(name = "canceled")
    CANCELED
}
