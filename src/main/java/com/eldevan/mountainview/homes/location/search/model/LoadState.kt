/*
 * Tells a search that found results apart from one that found none or failed, with NONE as a
 * separate fourth state.
 */
package com.eldevan.mountainview.homes.location.search.model

enum class LoadState { NONE, RESULTS, NO_RESULTS, ERROR }
