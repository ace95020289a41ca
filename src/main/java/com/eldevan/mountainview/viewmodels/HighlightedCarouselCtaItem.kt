/*
 * Supplies the call-to-action entry of a highlighted carousel: the companion inflates the CTA
 * layout into a view holder, and bindWithHolder fills that holder's title and description from the
 * CallToAction and turns taps into events. Taps go through a PublishSubject that is exposed
 * read-only as ctaPickedObservable, so only subscribers attached at tap time receive them.
 */
package com.eldevan.mountainview.viewmodels

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldevan.mountainview.R
import com.eldevan.mountainview.adapters.HighlightedCarouselCtaViewHelper
import com.eldevan.mountainview.adapters.HighlightedCarouselViewType
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.viewholders.HighlightedCarouselCtaViewHolder

import org.jetbrains.anko.sdk27.coroutines.onClick

import rx.Observable
import rx.subjects.PublishSubject

class HighlightedCarouselCtaItem(
        private val cta: Solutions.CallToAction
) : HighlightedCarouselItem {

    override val type: HighlightedCarouselViewType = HighlightedCarouselViewType.Cta

    internal val ctaPickedPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * asObservable hides the subject, so outside callers can listen but cannot emit.
     */
    val ctaPickedObservable: Observable<Unit> = ctaPickedPublishSubject.asObservable()

    override fun bindWithHolder(holder: RecyclerView.ViewHolder, context: Context, position: Int) {
        (holder as? HighlightedCarouselCtaViewHolder)?.let {
            it.ctaViewHelper.apply {
                titleTextView.text = cta.title()
                descriptionTextView.text = cta.description()
            }
            // Setting the listener on each bind replaces the one left on a recycled view, so a tap
            // reports to the item bound last.
            it.itemView.onClick {
                ctaPickedPublishSubject.onNext(Unit)
            }
        }
    }

    companion object {
        fun createViewHolder(
                context: Context,
                parent: ViewGroup
        ): HighlightedCarouselCtaViewHolder {
            // attachToRoot is false because RecyclerView attaches the view itself, while parent
            // still supplies the layout params.
            val view: View = LayoutInflater.from(context).inflate(
                    R.layout.view_highlighted_carousel_cta,
                    parent,
                    false
            )
            val viewHelper = HighlightedCarouselCtaViewHelper(view)
            return HighlightedCarouselCtaViewHolder(viewHelper)
        }
    }
}
