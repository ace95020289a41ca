/*
 * Declares the lodging list view model as a LiveDataViewModel over LodgingListView's State and
 * Effect types.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingListViewModel : LiveDataViewModel<LodgingListView.State, LodgingListView.Effect>
