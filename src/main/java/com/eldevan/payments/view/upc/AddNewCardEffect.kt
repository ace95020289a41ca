/*
 * Keeps the state unchanged and emits an AddNewCard effect carrying the configured card brands and
 * the scan flag.
 */
package com.eldevan.payments.view.upc

class AddNewCardEffect(
    private val delegate: UPCViewModelDelegate,
    private val startWithCardScan: Boolean
) : (InnerState) -> Any? {
    override fun invoke(it: InnerState): Any? {
        // A null brand list becomes empty, so the effect always gets a list.
        val brands = delegate.upcConfig.supportedCreditCardBrands.orEmpty()
        return delegate.withEffects(
            it,
            Effect.AddNewCard(brands, startWithCardScan),
        )
    }
}
