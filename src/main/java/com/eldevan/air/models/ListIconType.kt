/*
 * Four icon kinds for list items: check, information, unavailable and unknown.
 */
package com.eldevan.air.models

enum class ListIconType {
    Check,
    Information,
    Unavailable,
    Unknown
}
