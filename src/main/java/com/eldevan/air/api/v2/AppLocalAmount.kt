/*
 * One amount in a single currency, holding the raw BigDecimal for arithmetic next to a
 * preformatted display string. The JSON keys value and formatted map onto amount and
 * formattedAmount, and a TypeParceler handles the BigDecimal.
 */
package com.eldevan.air.api.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.BigDecimalParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.math.BigDecimal

@Parcelize
@TypeParceler<BigDecimal, BigDecimalParceler>()
data class AppLocalAmount(@SerializedName("value") val amount: BigDecimal,
                          @SerializedName("formatted") val formattedAmount: String,
                          @SerializedName("currency") val currency: String): Parcelable
