/*
 * Shows a fixed list of itineraries as pager pages. Each page is an itinerary card, built only
 * when the pager asks for it, and tapping a card publishes that card's itinerary to subscribers of
 * getItineraryClickedObservable. The position-to-view map is filled in instantiateItem and cleared
 * in destroyItem. getView and getAllViews read that map, so they see only cards that are currently
 * instantiated.
 */
package com.eldevan.mountainview.adapters;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.mountainview.adapters.pagetransformer.TransformablePagerAdapter;
import com.eldevan.mountainview.booking.tripdetail.views.ItineraryCard;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BookingsPagerAdapter extends TransformablePagerAdapter {

    /**
     * Keyed by page position, this holds a card only between its instantiateItem and destroyItem
     * calls.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final List<Itinerary> itineraries;
    private final PublishSubject<Itinerary> onClickSubject = PublishSubject.create();

    public BookingsPagerAdapter(List<Itinerary> itineraries) {
        this.itineraries = itineraries;
    }

    public Observable<Itinerary> getItineraryClickedObservable() {
        return onClickSubject.asObservable();
    }

    @Override
    public int getCount() {
        return itineraries.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        // The card is attached to the parent before it is bound, and the same view is returned as
        // the page key that isViewFromObject compares against.
        View card = new ItineraryCard(parent.getContext());
        card.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        parent.addView(card);
        ((ItineraryCard)card).bind(itineraries.get(position), true);
        // The itinerary is looked up again when the card is clicked, so the click reports whatever
        // the shared list holds at this position at that moment.
        card.setOnClickListener(v -> onClickSubject.onNext(itineraries.get(position)));
        views.append(position, card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        parent.removeView((View) object);
        // The slot is cleared only while it still holds this exact view, so a newer card stored at
        // the same position is not dropped.
        if (views.get(position) == object) {
            views.remove(position);
        }
    }

    @Override
    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public List<View> getAllViews() {
        List<View> list = new ArrayList<>(views.size());
        // SparseArray iterates in ascending key order, so the list comes out in page-position
        // order.
        for(int index=0; index<views.size(); ++index) {
            list.add(views.valueAt(index));
        }
        return list;
    }
}
