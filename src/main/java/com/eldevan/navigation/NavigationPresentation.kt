/*
 * Names the two presentation styles a navigation call can choose between.
 */
package com.eldevan.navigation

enum class NavigationPresentation {
  Present,
  Push,
}
