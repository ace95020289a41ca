/*
 * Implements the empty ClosableNavigator interface without adding any members or state.
 */
package com.eldevan.mountainview.homes.ui.core.navigation

class ClosableNavigatorImpl : ClosableNavigator
