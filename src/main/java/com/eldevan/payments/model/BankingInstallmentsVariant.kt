/*
 * Three installments variants, one fewer than each flag's Variant enum offers.
 */
package com.eldevan.payments.model

enum class BankingInstallmentsVariant {
    Cross,
    NonMandatory,
    Control
}
