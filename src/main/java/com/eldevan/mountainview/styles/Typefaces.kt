package com.eldevan.mountainview.styles

import android.graphics.Typeface

object Typefaces {
  // Primary
  val RobotoRegular= Typeface.create("sans-serif", Typeface.NORMAL)
  /**
   * Medium weight comes from its own family name rather than from a style flag.
   */
  val RobotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
  val RobotoBold   = Typeface.create("sans-serif", Typeface.BOLD)

}
