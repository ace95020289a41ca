package com.eldevan.air.api.data

import com.eldevan.api.data.Region

/**
 * The region type as the API writes it (its serialized name), e.g. "airport".
 */
val Region.Type.stringFormat: String
    get() = when (this) {
        Region.Type.City -> "city"
        Region.Type.Airport -> "airport"
        Region.Type.Unknown -> "unknown"
    }
