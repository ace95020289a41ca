/*
 * Gives each option outcome a fixed position: Accepted 0, Denied 1.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

enum class OptionPosition(val position: Int) {
    Accepted(0), Denied(1)
}
