package com.eldevan.mountainview.services

import com.dranebex.ui.Dranebex

import io.reactivex.functions.Action

/**
 * Stateless singleton Action, so Rx chains can run the Dranebex logout directly.
 */
object LogOutAction : Action {
    override fun run() {
        Dranebex.getInstance().logOut()
    }
}
