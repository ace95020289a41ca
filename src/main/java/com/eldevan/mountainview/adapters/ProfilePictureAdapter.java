/*
 * Pages through cached profile pictures, inflating one image page per position. Each created page
 * is kept in a SparseArray keyed by position, which getView, getAllViews and the bitmap refresh in
 * notifyDataSetChanged all read. Taps are published as position-and-view pairs through a subject,
 * and callers reach that subject through getViewClickedObservable.
 */
package com.eldevan.mountainview.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.pagetransformer.TransformablePagerAdapter;
import com.eldevan.mountainview.models.v2.profilepicture.CachedProfilePicture;
import com.eldevan.mountainview.utils.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProfilePictureAdapter extends TransformablePagerAdapter {

    private final LayoutInflater layoutInflater;
    private final List<CachedProfilePicture> profilePictures;

    private final SparseArray<View> views = new SparseArray<>();
    /**
     * A PublishSubject delivers only to the subscribers present when it emits, so taps made before
     * anyone subscribes are lost.
     */
    private final PublishSubject<Pair<Integer, View>> viewClicked = PublishSubject.create();

    public ProfilePictureAdapter(Context context, List<CachedProfilePicture> profilePictures) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.profilePictures = profilePictures;
    }

    public Observable<Pair<Integer, View>> getViewClickedObservable() {
        return viewClicked.asObservable();
    }

    @Override
    public int getCount() {
        return profilePictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
        final View view = layoutInflater.inflate(R.layout.profile_image, paramViewGroup, false);
        ((ImageView) view.findViewById(R.id.profile_picture)).setImageBitmap(profilePictures.get(paramInt).getBitmap());
        paramViewGroup.addView(view);
        // Instantiating a position again replaces its stored view. destroyItem leaves the entry in
        // place, so a stored view may no longer be attached to the pager.
        views.append(paramInt, view);
        // The lambda captures this page's position and view, so each tap reports the values from
        // the time the page was inflated.
        view.setOnClickListener(v -> viewClicked.onNext(new Pair<>(paramInt, view)));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        paramViewGroup.removeView((View) paramObject);
    }

    /**
     * Get specific item in this adapter
     *
     * @param index the search item index;
     * @return the View in the pager.
     */
    @Override
    public View getView(int index) {
        // SparseArray returns null for a position that was never instantiated.
        return views.get(index);
    }

    @Override
    public List<View> getAllViews() {
        List<View> list = new ArrayList<>(views.size());
        // Views come back in ascending position order, because SparseArray keeps its keys sorted.
        for (int i = 0; i < views.size(); i++) {
            list.add(views.valueAt(i));
        }
        return list;
    }

    @Override
    public void notifyDataSetChanged() {
        // Refreshes bitmaps in place before notifying. Stored views are matched to pictures by
        // their key, which is the page position.
        for (int i = 0; i < views.size(); i++) {
            int position = views.keyAt(i);
            // If the list has shrunk, stored pages past its end keep their old bitmap.
            if (position < profilePictures.size()) {
                ((ImageView) views.valueAt(i).findViewById(R.id.profile_picture)).setImageBitmap(profilePictures.get(position).getBitmap());
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        // The view itself serves as the page key, because instantiateItem returns the view.
        return paramView == paramObject;
    }       
}
