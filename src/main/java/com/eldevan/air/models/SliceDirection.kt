/*
 * Names the two directions a trip can take: outbound and return.
 */
package com.eldevan.air.models

enum class SliceDirection {
    Outbound, Return
}
