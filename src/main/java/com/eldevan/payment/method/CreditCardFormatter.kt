package com.eldevan.payment.method

/**
 * Each formatter is tied to one card brand, fixed when it is built.
 */
class CreditCardFormatter(val brand: PaymentMethod.Brand) {

    /**
     * Positions in the formatted number (spaces included) that hold a space: American Express groups
     * digits 4-6-5, Diners Club 4-6-4, every other brand 4-4-4-4.
     */
    private val spacePositions: Set<Int> = when (brand) {
        PaymentMethod.Brand.AmericanExpress, PaymentMethod.Brand.DinersClub -> setOf(4, 11)
        else -> setOf(4, 9, 14)
    }

    /**
     * True when a space belongs at this position of the formatted number.
     */
    fun spaceExpected(position: Int): Boolean = position in spacePositions
}
