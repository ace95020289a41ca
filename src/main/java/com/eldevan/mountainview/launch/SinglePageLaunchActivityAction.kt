package com.eldevan.mountainview.launch

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import rx.functions.Action1

// Shared action: classId selects how the captured target handles each item.
class SinglePageLaunchActivityAction(private val target: Any, private val classId: Int) : Action1<Any> {
    override fun call(item: Any?) {
        when (classId) {
            // classId 0 hands the item to a Kotlin function; otherwise the item must be a String,
            // or the cast throws.
            0 -> (target as Function1<Any?, Any?>).invoke(item)
            else -> (target as CreatePaymentMethodFragment).delegate.onChangeCardNumber(item as String)
        }
    }

}
