/*
 * Defines five priority levels, each with an integer from 1 (MIN) to 5 (MAX).
 */
package com.eldevan.mountainview.push.hopper

enum class Priority(val value: Int) {
    MIN(1),
    LOW(2),
    DEFAULT(3),
    HIGH(4),
    MAX(5)
}
