/*
 * Square root of 2π, the Gaussian kernel's divisor in KdeFunction.
 */
@file:JvmName("KdeFunctionKt")

package com.eldevan.mountainview.lodging.views.kdehistogram

import kotlin.math.PI
import kotlin.math.sqrt

internal val SQRT_2PI: Double = sqrt(2 * PI)
