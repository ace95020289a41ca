/*
 * Key function that returns null for every item and ignores its argument.
 */
package com.eldevan.payments.view.upc.components

object PaymentMethodsGridItemsDefaultKey1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
