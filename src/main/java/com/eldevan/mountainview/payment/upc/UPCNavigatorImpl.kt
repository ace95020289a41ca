/*
 * Builds a new CreateNewCreditCardContract each time the property is read.
 */
package com.eldevan.mountainview.payment.upc

import com.eldevan.payments.view.upc.UPCNavigator

class UPCNavigatorImpl : UPCNavigator {
    override val contractToCreateNewCreditCard get() = CreateNewCreditCardContract()
}
