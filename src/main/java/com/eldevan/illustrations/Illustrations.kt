/*
 * Three image URIs for one illustration: vertical, horizontal and square.
 */
package com.eldevan.illustrations

import java.net.URI

data class Illustrations(
    val vertical: URI,
    val horizontal: URI,
    val square: URI,
)
