/*
 * Describes a tip option: an optional choice with its amount and display texts, plus a default
 * on/off flag and the messages shown with it.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingTipConfig(
        val onChoice: LodgingTipChoice?,
      val isOnByDefault : Boolean,
      val message : String,
      val moreInfoMessage : String
) {

    data class LodgingTipChoice(
            val tipDescriptor :String,
      val text : LodgingTipText,
      val tipAmount : LodgingFeePrice,
      val opaqueAncillary : String
    )

    data class LodgingTipText(
      val tip : String,
      val total : String,
      val dueNow : String?

    )
}
