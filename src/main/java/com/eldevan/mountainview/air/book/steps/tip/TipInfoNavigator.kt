/*
 * Declares an interface for tip info navigation that has no members.
 */
package com.eldevan.mountainview.air.book.steps.tip

interface TipInfoNavigator {
}
