/*
 * Contract exposing post-select-room loading State and Effect values through LiveData.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PostSelectRoomLoadingViewModel :
    LiveDataViewModel<PostSelectRoomLoadingView.State, PostSelectRoomLoadingView.Effect>
