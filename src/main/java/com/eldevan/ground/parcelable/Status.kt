package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constant by name, so renaming one breaks reading earlier parcels.
 */
@Parcelize
enum class Status : Parcelable { Cancelled, Pending, Confirmed, Failure, NotConfirmed, Unknown }
