/*
 * Anko component that builds one centered button labelled with the constructor text. The button
 * has a rounded gray background tinted white and sky-blue text.
 */
package com.eldevan.mountainview.views

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.eldevan.mountainview.R

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textColor
import org.jetbrains.anko.themedButton

class MessageResponseView(private val buttonText: String) : AnkoComponent<ViewGroup> {

  override fun createView(ui: AnkoContext<ViewGroup>): View =
      with(ui) {
        themedButton(R.style.RobotoMedium) {
          background = ContextCompat.getDrawable(context, R.drawable.gray_rounded_corner_background)
          backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
          textColor = ContextCompat.getColor(context, R.color.sky_blue)
          // The textSize setter calls setTextSize(float), which reads the value as sp.
          textSize = 14f
          text = buttonText
          gravity = Gravity.CENTER
        }
      }
}
