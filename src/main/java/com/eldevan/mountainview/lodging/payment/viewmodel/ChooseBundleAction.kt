/*
 * Wraps one protection bundle choice with its callback as a no-argument function, so invoking it
 * always hands onChoose that same fixed choice.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.ProtectionBundleChoice

class ChooseBundleAction(

  val onChoose: (ProtectionBundleChoice) -> Unit,

  val choice: ProtectionBundleChoice
) : () -> Unit {

  override fun invoke() {
    onChoose.invoke(choice)
  }
}
