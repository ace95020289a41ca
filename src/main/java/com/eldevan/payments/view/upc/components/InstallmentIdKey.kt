/*
 * Maps an installment to its id, for use as an item key.
 */
package com.eldevan.payments.view.upc.components

import com.eldevan.payments.model.InstallmentResult

object InstallmentIdKey : (InstallmentResult) -> Any? {
    override fun invoke(installment: InstallmentResult): Any {
        return installment.id
    }
}
