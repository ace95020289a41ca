/*
 * Describes whether a restrictions banner is shown and which brand names it lists.
 */
package com.eldevan.payments.view.upc

data class RestrictionsBanner(val isVisible: Boolean, val supportedBrands: List<String>) {
    companion object {
        val None = RestrictionsBanner(
            isVisible = false,
            supportedBrands = listOf()
        )
    }
}
