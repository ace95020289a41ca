/*
 * Anko builder for a square-cornered, slightly raised CardView that applies dp-based content
 * padding and then runs the caller's init block.
 */
package com.eldevan.mountainview.views

import android.view.ViewManager

import androidx.cardview.widget.CardView

import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip

// Padding values are in dp
inline fun ViewManager.hopperCard(
    horizontalPadding: Int = 16,
    topPadding: Int = 24,
    bottomPadding: Int = 24,
    init: CardView.() -> Unit
): CardView = cardView {
  radius = dip(0f).toFloat()
  cardElevation = dip(2f).toFloat()
  setContentPadding(
      dip(horizontalPadding),
      dip(topPadding),
      dip(horizontalPadding),
      dip(bottomPadding)
  )
  // Runs last, so init can override the radius, elevation or padding set above.
  init()
}
