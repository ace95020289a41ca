/*
 * Provides the WalletNavigator implementation, built with the hosting AppCompatActivity.
 */
package com.eldevan.mountainview.air.search.wallet

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.wallet.WalletNavigator

class WalletNavigatorImpl(activity: AppCompatActivity) : WalletNavigator
