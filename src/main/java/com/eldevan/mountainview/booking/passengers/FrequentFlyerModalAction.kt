/*
 * The three actions a frequent flyer modal can end with.
 */
package com.eldevan.mountainview.booking.passengers

enum class FrequentFlyerModalAction {
    CANCEL,
    UPDATE,
    DELETE
}
