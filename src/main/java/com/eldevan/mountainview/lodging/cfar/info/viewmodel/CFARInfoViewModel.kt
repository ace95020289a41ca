/*
 * Binds LiveDataViewModel to the CFAR info State and Effect types.
 */
package com.eldevan.mountainview.lodging.cfar.info.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CFARInfoViewModel : LiveDataViewModel<CFARInfoView.State, CFARInfoView.Effect>
