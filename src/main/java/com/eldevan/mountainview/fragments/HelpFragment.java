/*
 * Builds the help screen and connects each row's clicks to an action through Observables from
 * Behaviors. The about, FAQ and legal rows map every click through activity() and act on the
 * activity it emits. They open the website, or log a FAQ tap and open the FAQ screen, or open the
 * legal screen with the matching document type. The e-mail row follows the saved itineraries: it
 * is visible only while at least one exists. Tapping it sends a support e-mail for the latest
 * saved user.
 */
package com.eldevan.mountainview.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.FaqActivity;
import com.eldevan.mountainview.activities.LegaleseActivity;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.utils.BrowserUtils;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HelpFragment extends HopperFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_help, container, false);

        Behaviors.onClick(rootView.findViewById(R.id.about_hopper))
                 .flatMap(view -> activity())
                 .subscribe(activity ->
                                    BrowserUtils.openUrlInBrowser(activity.getString(R.string.hopper_com), activity));

        // The e-mail option is only shown once the user has at least one itinerary
        View emailUs = rootView.findViewById(R.id.email_us);
        // If no itinerary list has been saved, getOrElse yields false, so the row stays gone.
        Observable<Boolean> hasItineraries =
                RxJava2InteropKt.toV1Observable(SavedItem.Itineraries.getValue().latestOption)
                             .map(itinerariesOption ->
                                          itinerariesOption
                                                  .map(itineraries -> !itineraries.getAll().isEmpty())
                                                  .getOrElse(false));
        // Changes are moved to the main thread because view visibility must be changed on the UI
        // thread.
        Behaviors.visibleOrGone(emailUs, hasItineraries.observeOn(AndroidSchedulers.mainThread()));
        // withLatestFrom pairs each click with the latest user option; a click before any user
        // option has been emitted is dropped. foreach then sends mail only when a user is present.
        Behaviors.onClick(emailUs)
                 .withLatestFrom(RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latestOption), (v, u) -> Pair.right(v, u))
                 .subscribe(userOption -> userOption
                         .foreach(user -> HopperUtils.sendSupportEmail(user)));

        Behaviors.onClick(rootView.findViewById(R.id.faq))
                 .flatMap(view -> activity())
                 .subscribe(activity -> {
                     // The tap is logged before the FAQ screen is started.
                     MixpanelUtils.basicTrack(MixpanelEvent.TAP_FAQ, activity);
                     activity.startActivity(new Intent(activity, FaqActivity.class));
                 });

        Behaviors.onClick(rootView.findViewById(R.id.terms_and_conditions))
                 .flatMap(view -> activity())
                 .subscribe(activity -> activity.startActivity(
                         LegaleseActivity.intent(activity,
                                           LegaleseActivity.LegalType.TERMS_AND_CONDITIONS)));
        // This works like the terms row; only the legal document type differs.
        Behaviors.onClick(rootView.findViewById(R.id.privacy_policy))
                 .flatMap(view -> activity())
                 .subscribe(activity -> activity.startActivity(
                         LegaleseActivity.intent(activity,
                                           LegaleseActivity.LegalType.PRIVACY_POLICY)));

        return rootView;
    }
}
