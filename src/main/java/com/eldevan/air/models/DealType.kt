/*
 * Two kinds of deal an item can carry: Pro or Free.
 */
package com.eldevan.air.models

enum class DealType {
    Pro,
    Free
}
