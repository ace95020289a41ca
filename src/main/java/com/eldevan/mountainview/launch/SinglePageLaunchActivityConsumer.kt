package com.eldevan.mountainview.launch

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import io.reactivex.functions.Consumer

// Shared consumer: classId selects how the captured target handles each item.
class SinglePageLaunchActivityConsumer(private val target: Any, private val classId: Int) : Consumer<Any> {
    override fun accept(item: Any?) {
        // classId 0 hands the item to a Kotlin function; any other value expects a
        // CreatePaymentMethodFragment and ignores the item.
        when (classId) {
            0 -> (target as Function1<Any?, Any?>).invoke(item)
            else -> (target as CreatePaymentMethodFragment).launchCardScan()
        }
    }

}
