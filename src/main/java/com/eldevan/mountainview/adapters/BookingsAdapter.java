/*
 * Shows itineraries as full-width cards in a RecyclerView, in the itineraries' natural order. Taps
 * on a card are reported as a stream of the tapped itinerary.
 */
package com.eldevan.mountainview.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.booking.tripdetail.views.ItineraryCard;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;

import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BookingsAdapter extends RecyclerView.Adapter<BookingsAdapter.ItineraryViewHolder> {

    private List<Itinerary> itineraries;
    /**
     * Emits only to subscribers present at the time of a tap; earlier taps are not replayed.
     */
    private final PublishSubject<Itinerary> onClickSubject = PublishSubject.create();

    public BookingsAdapter(List<Itinerary> itineraries) {
        // Kotlin's sorted returns a new list in natural order, so the caller's list is neither
        // reordered nor tracked afterwards.
        this.itineraries = CollectionsKt.sorted(itineraries);
    }

    @Override
    public ItineraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItineraryCard itineraryCard = new ItineraryCard(parent.getContext());
        itineraryCard.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ItineraryViewHolder(itineraryCard);
    }

    @Override
    public void onBindViewHolder(ItineraryViewHolder holder, int position) {
        holder.bind(itineraries.get(position));
    }

    @Override
    public int getItemCount() {
        return itineraries.size();
    }

    public Observable<Itinerary> getItineraryClickedObservable() {
        // Hides the subject so callers can subscribe but cannot push items.
        return onClickSubject.asObservable();
    }

    class ItineraryViewHolder extends RecyclerView.ViewHolder {
        private final ItineraryCard itineraryCard;

        ItineraryViewHolder(ItineraryCard itineraryCard) {
            super(itineraryCard);
            this.itineraryCard = itineraryCard;
        }

        void bind (final Itinerary itinerary) {
            itineraryCard.bind(itinerary, true);
            // The listener is replaced on every bind, so a recycled card reports the itinerary it
            // currently shows.
            itemView.setOnClickListener(v -> onClickSubject.onNext(itinerary));
        }
    }
}
