/*
 * Lists kernel kinds Guassian and Epanechnikov, plus an Unknown case.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

enum class Kernel {
    Guassian,
    Epanechnikov,
    Unknown
}
