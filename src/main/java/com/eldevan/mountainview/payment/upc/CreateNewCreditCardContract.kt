/*
 * Adapts the card-creation activity to the ActivityResult API. The input params become a launch
 * intent that carries the allowed card types, the scan-on-start flag and the uuids. A successful
 * result yields the new payment method's id.
 */
package com.eldevan.mountainview.payment.upc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.paymentMethodBrandToType
import com.eldevan.payments.view.upc.CreateNewCreditCardParams
import org.parceler.Parcels

class CreateNewCreditCardContract : ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent {
        // The cast throws if the input is not a CreateNewCreditCardParams.
        with(input as CreateNewCreditCardParams) {
            // An empty brand list means no limit, so every supported type is allowed; otherwise
            // each brand is mapped to one type, so two brands give two types.
            val supported = if (supportedBrands.isEmpty()) PaymentMethod.Supported.all else {
                supportedBrands.map { paymentMethodBrandToType(it) }.let { PaymentMethod.Supported(it) }
            }
            return CreatePaymentMethodActivity.intent(context, supported, "UPC", showCardScanOnStart).apply {
                putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", uuid)
                putExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey", parentUuid)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        // Any result code other than RESULT_OK, such as a cancel, gives null.
        return if (resultCode == Activity.RESULT_OK){
            Parcels.unwrap<PaymentMethod>(intent?.extras?.getParcelable("CreatedPaymentMethodKey")).id
        }else null
    }
}
