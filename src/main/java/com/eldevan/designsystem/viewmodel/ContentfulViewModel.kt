/*
 * View model contract whose state is a State holding an optional content item, with Effect as its
 * event type.
 */
package com.eldevan.designsystem.viewmodel

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ContentfulViewModel<ViewType : ContentModelData> : LiveDataViewModel<State<ViewType>, Effect>
