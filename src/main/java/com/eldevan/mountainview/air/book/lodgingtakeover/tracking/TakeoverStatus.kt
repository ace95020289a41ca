/*
 * Takeover state, sent by name as takeover_status with each action.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.tracking

enum class TakeoverStatus {
    Unopen,
    Open
}
