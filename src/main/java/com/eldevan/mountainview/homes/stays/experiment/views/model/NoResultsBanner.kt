/*
 * Holds the title text shown when a stays search has no results.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.model

import com.eldevan.databinding.TextState

data class NoResultsBanner(val title: TextState)
