/*
 * Social network kinds that Moshi reads from their lowercase JSON names; an unknown name fails the
 * parse.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusSocialType {
    @Json(name = "twitter")
    TWITTER,

    @Json(name = "facebook")
    FACEBOOK,

    @Json(name = "instagram")
    INSTAGRAM,

    @Json(name = "linkedin")
    LINKEDIN,

    @Json(name = "pinterest")
    PINTEREST
}
