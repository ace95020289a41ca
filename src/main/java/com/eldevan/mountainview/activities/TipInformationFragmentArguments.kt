/*
 * Writes the given text into a Bundle under the "TipInformationText" key when invoked.
 */
package com.eldevan.mountainview.activities

import android.os.Bundle

internal class TipInformationFragmentArguments(private val text: String) : (Bundle) -> Unit {

  override fun invoke(bundle: Bundle) {
    bundle.putString("TipInformationText", text)
  }
}
