/*
 * Records camera-move starts on a MapPropertiesNode's camera state. As an Rx Action1, it puts an
 * icon for the brand reported by a CreditCardValidator on a CreatePaymentMethodFragment's
 * card-number field. The map path turns the raw reason code into a CameraMoveStartedReason and
 * marks the camera as moving; the camera-idle listener set in MapPropertiesNode clears that flag.
 * The Action1 path picks a drawable, sizes it from dimension resources, and sets it as the left
 * compound drawable while keeping the other three.
 */
package com.google.maps.android.compose

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.play.R
import com.eldevan.payment.R.drawable
import com.eldevan.payment.method.CreditCardValidator
import com.eldevan.payment.method.PaymentMethod
import kotlin.NoWhenBranchMatchedException
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnCameraMoveStartedListener] with the context included.
 */
internal class CameraMoveStartedAction(
    private val target: Any,
) : GoogleMap.OnCameraMoveStartedListener, Action1<Any?> {
    override fun onCameraMoveStarted(reason: Int) {
        val node = target as MapPropertiesNode
        // A reason code that matches no enum value becomes UNKNOWN, so the stored reason is never
        // null.
        node.cameraPositionState.cameraMoveStartedReason =
            CameraMoveStartedReason.values().firstOrNull { startedReason ->
                startedReason.value == reason
            } ?: CameraMoveStartedReason.UNKNOWN
        node.cameraPositionState.isMoving = true
    }

    override fun call(ignore: Any?) {
        val fragment = target as CreatePaymentMethodFragment
        val brand: PaymentMethod.Brand = (ignore as CreditCardValidator).brand
        // Picks the card icon shown for the brand, by the brand's position in its enum.
        val cardIcon = when (brand.ordinal) {
            // Ordinals 0 to 17 each appear exactly once across these branches; any higher ordinal
            // reaches else and throws NoWhenBranchMatchedException.
            0, 1, 3, 4, 5, 8, 9, 10, 12, 13, 14, 16, 17 -> drawable.generic_card
            2 -> drawable.american_express
            6 -> drawable.diners_club
            7 -> drawable.discover
            11 -> drawable.master_card
            15 -> drawable.visa
            else -> throw NoWhenBranchMatchedException()
        }
        val cardDrawable: Drawable = ContextCompat.getDrawable(fragment.requireContext(), cardIcon)!!
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set
        // first; the float dimensions are truncated to whole pixels.
        cardDrawable.setBounds(
            0,
            0,
            fragment.requireContext().resources.getDimension(R.dimen.credit_card_drawable_width).toInt(),
            fragment.requireContext().resources.getDimension(R.dimen.credit_card_drawable_height).toInt()
        )
        // The field's editText is nullable, so the icon is applied only when an edit text exists.
        if (fragment.cardNumberInputField.editText != null) {
            // compoundDrawables is ordered left, top, right, bottom; only index 0 is replaced.
            val compoundDrawables = fragment.cardNumberInputField.editText!!.compoundDrawables
            fragment.cardNumberInputField.editText!!.setCompoundDrawables(
                cardDrawable,
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]
            )
        }
    }
}
