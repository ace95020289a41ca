/*
 * Gives the delegate's nested state type a short alias inside this file.
 */
package com.eldevan.mountainview.lodging.map.viewmodel

private typealias InnerState = MapViewModelDelegate.InnerState
