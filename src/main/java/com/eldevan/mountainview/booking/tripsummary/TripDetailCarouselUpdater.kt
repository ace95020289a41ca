/*
 * Submits summary items to the fragment's carousel, reusing the bound adapter when it is a
 * CarouselAdapter and creating one otherwise.
 */
package com.eldevan.mountainview.booking.tripsummary

class TripDetailCarouselUpdater(private val fragment: TripDetailFragment) : (Any?) -> Unit {
    override fun invoke(summaryItems: Any?) {
        // The unchecked cast throws on null input.
        val adapterSummaryItems = summaryItems as List<AdapterSummaryItem>

        val adapter = fragment.dataBinding.summaryCarousel.adapter as? CarouselAdapter
            ?: CarouselAdapter(diffCallback = CarouselAdapter.diffCallback, lifecycleOwner = fragment)

        adapter.submitList(adapterSummaryItems)
        fragment.dataBinding.adapter = adapter
    }

}
