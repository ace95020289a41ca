/*
 * Acts as one of two functions chosen by classId: 0 sets up a Lottie accessory binding, and any
 * other value requests a booking session's purchase result.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.mountainview.air.book.steps.PurchaseProviderImpl
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseRequest
import com.eldevan.remote_ui.databinding.ItemAccessoryLottieBinding
import com.eldevan.remote_ui.models.components.Accessory

// One function object for several unrelated lambdas, selected by classId.
class AccessoryLottiePurchase(val classId: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            // Only second may be null here, because it is cast to a nullable list.
            0 -> return setUpAccessoryLottie(
                first as Accessory.AccessoryLottie,
                second as List<*>?,
                o as ItemAccessoryLottieBinding
            )
            else -> {
                // Fetches the purchase result once the user action has completed.
                val impl = first as PurchaseProviderImpl
                val session = second as LegacyBookingSession
                // The invoke argument is ignored on this path, and purchase's return value is
                // passed back unchanged.
                return impl.purchaseApi.purchase(PurchaseRequest.PurchaseResult(session.token))
            }
        }
    }
}
