/*
 * Holds the current content item, which is null until the provider emits one.
 */
package com.eldevan.designsystem.viewmodel

import com.eldevan.hopper_ui.api.ContentModelData

data class State<ViewType : ContentModelData>(val item: ViewType?)
