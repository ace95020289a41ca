/*
 * Turns a launch Header into a composable lambda: calling it renders a wallet pill inside
 * MaterialTheme, using the header's pill items, animation flag and wallet callback.
 */
package com.eldevan.mountainview.launch

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import com.eldevan.launch.singlePageLaunch.Header
import com.eldevan.launch.singlePageLaunch.compose.WalletPill

internal class BindingsSetHeaderLambda(private val header: Header) {
    @Composable
    operator fun invoke() {
        // Other header types draw nothing.
        if (header is Header.WalletEntryHeader) {
            MaterialTheme {
                header.run {
                    WalletPill(
                        this.pillItems,
                        this.animated,
                        this.onWallet
                    )
                }
            }
        }
    }
}
