package com.eldevan.payment.method

/**
 * Each formatter is tied to one card brand, fixed when it is built.
 */
class CreditCardFormatter(val brand: PaymentMethod.Brand) {}
