/*
 * A closed set of tax id countries, holding only Brazil.
 */
package com.eldevan.payment.method

sealed class TaxIdCountry {

    object Brazil : TaxIdCountry()
}
