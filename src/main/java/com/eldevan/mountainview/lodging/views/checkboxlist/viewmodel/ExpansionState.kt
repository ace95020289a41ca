/*
 * Whether a list is expanded, collapsed, or has nothing to expand.
 */
package com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel

enum class ExpansionState {
    MORE_SHOWN,
    LESS_SHOWN,
    NO_MORE,
}
