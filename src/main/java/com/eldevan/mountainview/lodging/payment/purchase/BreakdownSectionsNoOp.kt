/*
 * A shared parameterless callback whose body does nothing when invoked.
 */
package com.eldevan.mountainview.lodging.payment.purchase

object BreakdownSectionsNoOp : () -> Unit by {}
