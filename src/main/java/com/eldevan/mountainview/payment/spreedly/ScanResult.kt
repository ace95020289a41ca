/*
 * A sealed set of four outcomes: three without data, and one that carries a list of field-name
 * strings, all marked with the custom serialization annotations.
 */
package com.eldevan.mountainview.payment.spreedly

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
internal sealed class ScanResult {

    @SerializedClassName
    object NotScanned : ScanResult()

    @SerializedClassName
    object NotAvailable : ScanResult()

    @SerializedClassName
    object AsIs : ScanResult()

    @SerializedClassName
    data class WithEdits(@SerializedName("fields") val fields: List<String>) : ScanResult() {

        /**
         * Adds a name only for each true flag, in a fixed order; for example, (true, false) gives
         * ["card_number"], and (false, false) gives an empty list.
         */
        constructor(cardNumber: Boolean, expirationDate: Boolean) : this(listOfNotNull(
            CardNumber.takeIf { cardNumber },
            ExpirationDate.takeIf { expirationDate }))

        companion object {
            private const val CardNumber = "card_number"
            private const val ExpirationDate = "expiration_date"
        }
    }
}
