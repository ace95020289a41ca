/*
 * Closed set of two singleton states, each giving a fixed Visibility through HasVisibility, so a
 * when over them needs no else branch.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.Visibility

sealed class LoadingDatesChangeView : HasVisibility {

    object Hidden : LoadingDatesChangeView() {
        override val visibility = Visibility.Visible
    }

    object Searching : LoadingDatesChangeView() {
        override val visibility = Visibility.Gone
    }
}
