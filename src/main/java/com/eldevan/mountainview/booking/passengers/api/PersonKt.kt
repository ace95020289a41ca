@file:JvmName("PersonKt")

package com.eldevan.mountainview.booking.passengers.api

internal fun String.getObscuredNumberIfDifferent(): String? {
  val length = length - 3
  // "123456" becomes "•••456"; strings of three or fewer characters give null.
  return if (length > 0) "•".repeat(length) + substring(length) else null
}
