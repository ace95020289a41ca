/*
 * Three plain enum constants: ScaleToFit, ScaleToFill and Center.
 */
package com.eldevan.databinding

enum class Mode {
    ScaleToFit,
    ScaleToFill,
    Center
}
