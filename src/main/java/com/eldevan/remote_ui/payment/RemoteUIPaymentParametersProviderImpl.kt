/*
 * Holds the parameters and callbacks that the remote payment screen reads. requireCvv, source and
 * onPaymentSelected use Delegates.notNull, so reading one before it is assigned throws
 * IllegalStateException. The other callbacks default to no-ops.
 */
package com.eldevan.remote_ui.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.sso_views.SSOCoordinator
import kotlin.properties.Delegates

class RemoteUIPaymentParametersProviderImpl : RemoteUIPaymentParametersProvider, OnPaymentCreatedProvided,
    OnPaymentSelectedProvider, OnPaymentsViewedProvider {

    override var bannerMessage: String? = null
    override var selectedPaymentMethodId: String? = null
    override var requireCvv: Boolean by Delegates.notNull()
    override var source: SSOCoordinator.Source by Delegates.notNull()
    override var onPaymentSelected: (PaymentMethod) -> Unit by Delegates.notNull()
    override var onPaymentViewed: (List<PaymentMethod>) -> Unit = {}
    override var onPaymentAdded: (PaymentMethod) -> Unit = {}
}
