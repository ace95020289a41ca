/*
 * Fixed set of badge kinds, compared by identity as enum constants.
 */
package com.eldevan.mountainview.lodging.views.badge

enum class BadgeType {
    CarrotCashBadge, WalletDiscountBadge
}
