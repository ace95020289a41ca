/*
 * Footer screen state: either nothing to show, or a loaded footer model.
 */
package com.eldevan.launch.singlePageLaunch.footer.viewmodel

import com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter

sealed class State {
    object Empty : State()
    data class Loaded(val footer: SinglePageFooter) : State()
}
