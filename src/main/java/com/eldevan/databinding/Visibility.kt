/*
 * Three plain enum constants: Visible, Invisible and Gone.
 */
package com.eldevan.databinding

enum class Visibility {
    Visible,
    Invisible,
    Gone
}
