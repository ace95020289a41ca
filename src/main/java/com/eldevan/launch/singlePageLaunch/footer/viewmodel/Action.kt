/*
 * Declares the sealed action type for the single-page footer; it has no members.
 */
package com.eldevan.launch.singlePageLaunch.footer.viewmodel

sealed class Action {
}
