/*
 * Declares what the add-payment-method flow needs from its host. It covers country lookup,
 * card-number changes, adding a card and Rx streams for name, profile country, scan launches and
 * tax-ID visibility.
 */
package com.eldevan.mountainview.booking.paymentmethods.api

import com.google.common.base.Optional
import com.eldevan.mountainview.booking.CountrySelectDelegate
import com.eldevan.mountainview.booking.paymentmethods.PartialCard
import com.eldevan.mountainview.payment.spreedly.ScanResult
import com.eldevan.payment.method.TaxIdCountry
import com.eldevan.utils.Country
import com.eldevan.utils.Option
import io.reactivex.Observable

interface CreatePaymentMethodDelegate : CountrySelectDelegate {
    fun onChangeCardNumber(cardNumber: String)
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun addCreditCard(card: PartialCard, paymentType: ScanResult): Observable<Boolean>

    /**
     * This may be null when no supported types are available.
     */
    val supportedPaymentMethodTypes: PaymentMethod.Supported?

    val fullName: Observable<Option<String>>

    val profileCountryObserver: Observable<Optional<Country>>

    val launchScanCard: Observable<Unit>
    val showTaxId: Observable<Boolean>
    /**
     * This is a plain value, unlike the neighbouring streams.
     */
    val taxIdCountry: TaxIdCountry
    override fun getCountries(): List<Country>
}
