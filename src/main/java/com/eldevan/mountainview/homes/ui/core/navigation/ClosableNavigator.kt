/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package com.eldevan.mountainview.homes.ui.core.navigation

interface ClosableNavigator
