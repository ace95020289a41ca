package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so a preview may carry neither data nor kind.
 */
@Parcelize
data class CarRentalPreview(
    val data: CarRentalPreviewData?,
    val kind: String?,
) : Parcelable
