/*
 * Tests a BigDecimal for zero by value, so 0.00 counts as zero.
 */
package com.eldevan.ktx

import java.math.BigDecimal

fun BigDecimal.isZero(): Boolean = compareTo(BigDecimal.ZERO) == 0
