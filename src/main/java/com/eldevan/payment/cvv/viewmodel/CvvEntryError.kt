/*
 * Pairs the title and subtitle strings that describe a CVV entry error.
 */
package com.eldevan.payment.cvv.viewmodel

data class CvvEntryError constructor(
  val title: String,
  val subtitle: String,
)
