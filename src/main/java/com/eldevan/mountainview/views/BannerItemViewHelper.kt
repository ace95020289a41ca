/*
 * Inflates a WebView banner. For every banner slice item emitted, it fetches the HTML at the
 * item's URL and loads it into the WebView on the main thread. Fetch errors go to the Mixpanel
 * error handler, which also hides the banner. Both the outer subscription and each inner one are
 * released through the caller's CompositeDisposable.
 */
package com.eldevan.mountainview.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.eldevan.mountainview.R
import com.eldevan.mountainview.utils.HttpStringFetchingObservable
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.viewmodels.SliceListItem
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo

fun createBannerItemView(viewGroup: ViewGroup,
                         bannerItemViewModel: SliceListItemViewModel.BannerItemViewModel,
                         compositeDisposable: CompositeDisposable) : View {
    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.slice_web_banner, viewGroup, false)
    val bannerView = view.findViewById<WebView>(R.id.BannerWebView)

    bannerItemViewModel.bannerSliceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sliceListItem: SliceListItem.BannerListItem ->
                val httpStringFetchingObservable = HttpStringFetchingObservable.fetch(sliceListItem.bannerOptions.url())
                val innerSubscription = httpStringFetchingObservable
                        .cache() // cache so we don't have to make another Web request.
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ data -> bannerView.loadDataWithBaseURL(sliceListItem.bannerOptions.url(), data, "text/html", "utf-8", null) },
                                   MixpanelUtils.basicErrorTrackHandler(sliceListItem.activity as MixpanelProvider, { bannerView.visibility = View.GONE }))
                // The inner subscription uses the older Rx API, so it is wrapped in an action that
                // unsubscribes it when the composite is disposed.
                Disposables.fromAction { innerSubscription.unsubscribe() }.addTo(compositeDisposable)
            }).addTo(compositeDisposable)

    return view
}
