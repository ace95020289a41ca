package com.eldevan.priceFreeze.crossDomain

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Reads the support phone number from the latest price freeze list and fills it in the dialer
 * (ACTION_DIAL, so the user still places the call). Nothing opens when no number is known.
 */
class PriceFreezeSupportPhoneDialerImpl(
    private val activity: AppCompatActivity
) : PriceFreezeSupportPhoneDialer, KoinComponent {

    private val priceFreezesManager: CrossDomainPriceFreezesManager by inject()

    override fun call() {
        priceFreezesManager.getAllPriceFreezes()
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.supportData?.phoneNumber?.takeIf { it.isNotBlank() }?.let { phone ->
                    activity.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phone")
                    })
                }
            }, {})
    }
}
