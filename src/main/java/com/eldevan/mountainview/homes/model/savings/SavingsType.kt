/*
 * Kinds of saving a SavingItem can name, including an Unknown value.
 */
package com.eldevan.mountainview.homes.model.savings

enum class SavingsType {
    Voucher,
    CarrotCash,
    Unknown
}
