/*
 * Supplies the contract used to launch new credit card creation.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.payment.upc.CreateNewCreditCardContract

interface UPCNavigator {
    val contractToCreateNewCreditCard: CreateNewCreditCardContract
}
