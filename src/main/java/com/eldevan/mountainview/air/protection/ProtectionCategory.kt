/*
 * Two protection categories, with ordinals fixed by declaration order.
 */
package com.eldevan.mountainview.air.protection

enum class ProtectionCategory {
    CFAR,
    CHFAR
}
