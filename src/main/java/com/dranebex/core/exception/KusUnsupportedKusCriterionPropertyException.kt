/*
 * The rejected criterion value survives only inside the message text.
 */
package com.dranebex.core.exception

class KusUnsupportedKusCriterionPropertyException(value: String) :
    KusApplicationException("Unsupported criterion property value $value")
