/*
 * The message names the rejected value; the value itself is not kept.
 */
package com.dranebex.core.exception

class KusUnsupportedCustomerPropertyException(value: String) :
    KusApplicationException("Unsupported customer property value $value")
