/*
 * Internal to the module; the message names the operator and both compared values.
 */
package com.dranebex.core.exception

import com.dranebex.core.models.KusOperator

internal class KusUnsupportedOperatorException(operator: KusOperator, a: String, b: String) :
    KusApplicationException("Operator $operator is not supported for $a and $b")
