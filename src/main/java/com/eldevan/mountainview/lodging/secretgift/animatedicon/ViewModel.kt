/*
 * Adapts SecretGiftViewModelDelegate to Android by wrapping it in BaseMviViewModel and then
 * AndroidMviViewModel, passing its four inputs through unchanged.
 */
package com.eldevan.mountainview.lodging.secretgift.animatedicon

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.secretgift.QueryProvider
import com.eldevan.mountainview.secretgift.SecretGiftManager
import com.eldevan.mountainview.secretgift.SecretGiftView
import com.eldevan.mountainview.secretgift.SecretGiftViewModel
import io.reactivex.Observable

/**
 * The intent type is Any and the view state is nullable. The class also implements
 * SecretGiftViewModel for callers that depend on that interface.
 */
class ViewModel(
    secretDealObservable: Observable<Boolean>,
    secretGiftObservable: Observable<Boolean>,
    secretGiftManager: SecretGiftManager,
    queryProvider: QueryProvider
) : AndroidMviViewModel<Any, SecretGiftView.State?, SecretGiftView.Effect>(
    BaseMviViewModel(
        delegate = SecretGiftViewModelDelegate(
            secretDealObservable = secretDealObservable,
            secretGiftObservable = secretGiftObservable,
            queryProvider = queryProvider,
            secretGiftManager = secretGiftManager
        )
    )
), SecretGiftViewModel
