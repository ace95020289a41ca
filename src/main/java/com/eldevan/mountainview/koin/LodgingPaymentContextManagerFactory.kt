/*
 * Creates the lodging payment context manager from the scope's payment method manager and the
 * manager's nested context provider type.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.payment.LodgingPaymentContextManagerImpl
import com.eldevan.payment.method.PaymentMethodManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingPaymentContextManagerFactory : Function2<Scope, DefinitionParameters, LodgingPaymentContextManagerImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): LodgingPaymentContextManagerImpl {
        // Neither dependency receives the incoming definition parameters, so both resolve the same
        // way for every caller.
        return LodgingPaymentContextManagerImpl(
                scope.get<PaymentMethodManager>(), scope.get<LodgingPaymentContextManagerImpl.LodgingPaymentContextProvider>()
        )
    }
}
