/*
 * Parcelable map mode, where EDIT carries a query parameter value and NORMAL has none.
 */
package com.eldevan.air.seats.map

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class Mode(val queryParam: String?) : Parcelable {

    EDIT("edit"),
    NORMAL(null)
}
