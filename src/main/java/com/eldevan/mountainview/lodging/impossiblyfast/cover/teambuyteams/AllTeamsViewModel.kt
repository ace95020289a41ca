/*
 * Ties the all-teams state and effect types to a LiveData view model.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AllTeamsViewModel : LiveDataViewModel<AllTeamsView.State, AllTeamsView.Effect>
