/*
 * A two-state flag with LOADING and LOADED as its only values; there is no error or empty state.
 */
package com.eldevan.mountainview.homes.list.details.views.model

enum class LoadingState { LOADING, LOADED }
