/*
 * Creates the system sans-serif typefaces once when the object loads, in regular, medium and bold
 * weights.
 */
package com.eldevan.mountainview.styles

import android.graphics.Typeface

object Typefaces {
  // Primary
  val robotoRegular = Typeface.create("sans-serif", Typeface.NORMAL)
  val robotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
  val robotoBold   = Typeface.create("sans-serif", Typeface.BOLD)

}
