/*
 * Holds a response's optional status, answers and rating, plus two KusOptionalDate-marked times
 * that default to 0, not null; status and rating stay mutable after construction.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class KusCsatResponse(
    var status: KusCsatStatus? = null,
    val answers: List<KusCsatAnswer>? = null,
    var rating: Int? = null,
    @KusOptionalDate val lockedAt: Long? = 0,
    @KusOptionalDate val scheduledFor: Long? = 0
):Parcelable
