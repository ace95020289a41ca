/*
 * Text placement options: against the leading edge, centered, or against the trailing edge.
 */
package com.eldevan.mountainview.ui

enum class TextAlignment {
    LEADING,
    CENTERED,
    TRAILING
}
