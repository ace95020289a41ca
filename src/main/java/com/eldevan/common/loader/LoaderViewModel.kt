/*
 * View model whose state is State and whose effects are Effect, exposed as LiveData.
 */
package com.eldevan.common.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LoaderViewModel<PARAMS, RESULT, ERROR, DOMAIN_EFFECT> : LiveDataViewModel<State<ERROR>, Effect<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>>
