/*
 * Shows a full-screen deal panel whose headline, subline and logo come from a SharingRouter's
 * ShareResponse. The router is set with setSharingRouter before the view is built, or unwrapped
 * from saved state after recreation. onSaveInstanceState wraps it with Parceler under the same
 * key, so the two paths agree. The buttons either call the host activity's DealTakeoverDelegate
 * and close, open the sharing modal, or just close. close removes the fragment with slide
 * animations.
 */
package com.eldevan.mountainview.fragments.prediction;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.sharing.HopperSharingActivity;
import com.eldevan.mountainview.sharing.SharingRouter;
import com.eldevan.air.api.social.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

public class DealTakeoverFragment extends HopperFragment {

    /**
     * Set only in onAttach when the host activity implements DealTakeoverDelegate.
     */
    DealTakeoverDelegate delegate;
    SharingRouter sharingRouter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_deal_takeover, container, false);
        // The no-op click listener and a drag listener returning true consume these events on the
        // root, so they do not reach views beneath the panel.
        view.setOnClickListener(v -> {});
        view.setOnDragListener((v, event) -> true);

        // Saved state takes priority; with no saved Bundle the value passed to setSharingRouter is
        // kept, so that setter must run before the view is first created.
        sharingRouter = Option.of(savedInstanceState)
                .map(state -> (Parcelable) state.getParcelable("HopperSharingActivity.SHARING_ROUTER"))
                .map(parcelable -> (SharingRouter) Parcels.unwrap(parcelable))
                .getOrElse(() -> sharingRouter);

        ShareResponse shareResponse = sharingRouter.getShareResponse();

        TextView subtitle = (TextView) view.findViewById(R.id.takeover_subtitle);
        ImageView logo = (ImageView) view.findViewById(R.id.bunnyLogo);

        ((TextView) view.findViewById(R.id.takeover_title)).setText(shareResponse.getTakeoverHeadline());
        subtitle.setText(shareResponse.getTakeoverSubline());
        logo.setImageResource(shareResponse.getBunnyImageId());

        Behaviors.layoutMeasurableObs(view).subscribe(aVoid -> {
            ViewGroup.LayoutParams layoutParams = logo.getLayoutParams();
            // Sizes the logo to fill the gap between the subtitle's bottom and the button frame's
            // top, e.g. frame Y 900, subtitle Y 400 and height 100 give 400 pixels. This runs in
            // the layoutMeasurableObs callback because getY and getHeight need a completed layout.
            layoutParams.height = (int)(view.findViewById(R.id.takeover_button_frame).getY() - subtitle.getY() - subtitle.getHeight());
            logo.setLayoutParams(layoutParams);
        });

        final View shopFlights = view.findViewById(R.id.shopFlights);
        shopFlights.setOnClickListener(v -> {
            // The delegate is called before close, so the host handles the flight search while the
            // fragment is still attached.
            delegate.shopFlights();
            close();
        });

        final View close = view.findViewById(R.id.close);
        close.setOnClickListener(v -> close());
        final View tellyourfriends = view.findViewById(R.id.tellYourFriends);
        tellyourfriends.setOnClickListener(v -> {
            withActivity(activity -> HopperSharingActivity.showSharingModal(activity, sharingRouter));
        });
        return view;
    }

    /**
     * Removes this fragment from its FragmentManager, sliding it in from the top and out toward
     * the bottom.
     */
    public void close() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_bottom)
                .remove(this)
                .commit();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof DealTakeoverDelegate) {
            delegate = (DealTakeoverDelegate) activity;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one read in onCreateView, so the router survives recreation.
        outState.putParcelable("HopperSharingActivity.SHARING_ROUTER", Parcels.wrap(sharingRouter));
    }

    public void setSharingRouter(SharingRouter sharingRouter) {
        this.sharingRouter = sharingRouter;
    }

    public interface DealTakeoverDelegate {
        void shopFlights();
    }
}
