package com.eldevan.mountainview.models.v2.carrier

import android.os.Parcelable
import com.eldevan.air.api.data.Carrier
import com.eldevan.mountainview.utils.Option
import kotlinx.parcelize.Parcelize

@Parcelize
data class Carriers(val carriers: Map<String, Carrier>) : Parcelable {

    /**
     * Null entries are dropped, and when two carriers share a code, the later one wins.
     */
    constructor(carriers: List<@JvmSuppressWildcards Carrier?>) : this(carriers.filterNotNull().associateBy { it.code })

    fun byCode(code: String): Option<Carrier> = Option.of(carriers[code])
}
