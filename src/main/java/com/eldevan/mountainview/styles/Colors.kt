/*
 * Holds the palette as colour ints parsed once, when the object is first used; role names such as
 * primaryColor, accent and warning point at base colours.
 */
package com.eldevan.mountainview.styles

import android.graphics.Color

object Colors {
  // Greyscale

  val white = hex("#ffffff")
  val skyBlue = hex("#01aae4")

  /**
   * Eight-digit strings put alpha first, so this is black at about a quarter opacity.
   */
  val greyTransparent = hex("#40000000")

  val greyLightest = hex("#f6f6f6")
  val greyLighter = hex("#d9d9d9")
  val greyLight = hex("#aaaaaa")
  val greyHintForm = hex("#b8b8b8")
  val greyMid = hex("#878787")
  val greyDark = hex("#505050")

  val coral = hex("#fa6866")
  val timewarp = hex("#a57fd3")
  val alertGreen = hex("#63b67f")
  val alertYellow = hex("#d99422")
  val calRed = hex("#c20a21")
  val transparent = hex("#00000000")

  val primaryColor = white
  val actionOrange = hex("#f4af36")
  val accent = skyBlue
  val slateBlue = hex("#5a7f8c")
  val error = hex("#df374b")
  val warning = alertYellow

  /**
   * Color.parseColor throws IllegalArgumentException on a malformed string, which would make the
   * object fail to initialise.
   */
  private fun hex(string: String) = Color.parseColor(string)
}
