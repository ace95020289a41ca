/*
 * Declares the view-model contract for the about-property view's state and effects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AboutPropertyViewModel : LiveDataViewModel<AboutPropertyView.State, AboutPropertyView.Effect>
