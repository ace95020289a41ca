/*
 * The view state holds only the callback that mapState fills so that a tap enqueues CTATapped.
 */
package com.eldevan.air.xsell.views.smokeTestBanner

data class State(val onCTATap: () -> Unit)
