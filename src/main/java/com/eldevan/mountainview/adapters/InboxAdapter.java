/*
 * Feeds an inbox RecyclerView with messages grouped under date headers for today, earlier this
 * week and over a week ago, newest first within each group. Two binders are registered with the
 * base adapter: one inflates header rows and the other inflates message rows. Message holders turn
 * taps, long presses and the see-more button into actions. Each holder's actions are forwarded
 * into one subject owned by the message binder, which the adapter exposes as a single stream of
 * action and message pairs. Taps and action sheet choices send an analytics event before the
 * action is emitted, and updateDataSet rebuilds the whole item list.
 */
package com.eldevan.mountainview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eldevan.logger.Logger;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.logs.LoggerFactoryKt;
import com.eldevan.mountainview.models.inbox.InboxMessage;
import com.eldevan.mountainview.models.inbox.Label;
import com.eldevan.mountainview.models.inbox.TopicState;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Weeks;

import rx.Observable;
import rx.subjects.PublishSubject;

public class InboxAdapter extends BaseRecyclerViewAdapter {

    private static final Logger logger = LoggerFactoryKt.getLogger(InboxAdapter.class.getSimpleName());

    /**
     * Kinds of user action, emitted paired with the message they apply to.
     */
    public enum InboxAction {
        SeeDetail,
        ToggleWatching,
        RemoveFromList
    }

    /**
     * Header row item; its type picks which header text is shown.
     */
    private static class InboxSection {

        enum Type {
            today,
            earlier_this_week,
            a_week_ago

        }

        Type type;

        InboxSection(Type type) {
            this.type = type;
        }
    }

    private static class InboxSectionHolder extends RecyclerView.ViewHolder {

        private TextView titleTextView;

        @UiThread
        InboxSectionHolder(View itemView) {
            super(itemView);
            this.titleTextView = itemView.findViewById(R.id.list_header_title);
        }

        @UiThread
        void bind (final InboxSection inboxSection) {
            switch (inboxSection.type) {
                case today:
                    titleTextView.setText(R.string.today);
                    break;
                case earlier_this_week:
                    titleTextView.setText(R.string.earlier_this_week);
                    break;
                case a_week_ago:
                    titleTextView.setText(R.string.over_a_week_ago);
                    break;
                default:
                    titleTextView.setText("");
                    break;
            }
        }

    }

    private static class InboxTopicViewHolder extends RecyclerView.ViewHolder {

        /**
         * Built once per holder; it reads the bound message at emission time, so after a rebind it
         * reports the message now shown.
         */
        public final Observable<Pair<InboxAction, InboxMessage>> action;

        private InboxMessage inboxMessage;

        @UiThread
        InboxTopicViewHolder(View view) {
            super(view);
            // A long press on the row and a tap on the see-more button both open the action sheet.
            Observable<?> seeMoreMenuOpen = Observable.merge(
                    Behaviors.onLongClick(view),
                    Behaviors.onClick(view.findViewById(R.id.inbox_see_more_button))
            );

            // concatMap waits for one sheet's stream to complete, which happens when that sheet is
            // dismissed, before handling the next open request.
            Observable<Pair<InboxAction, InboxMessage>> additionalActions =
                    seeMoreMenuOpen.concatMap(event -> showActionSheet());

            // A plain tap logs an analytics event and then emits SeeDetail; action sheet choices
            // are merged into the same stream.
            action = Observable.merge(
                Behaviors.onClick(view)
                    .doOnNext(ignored -> trackClickEvent(inboxMessage))
                    .map(ignored -> Pair.of(InboxAction.SeeDetail, inboxMessage)),
                additionalActions
            );

        }

        @UiThread
        void bind (final InboxMessage inboxMessage) {
            this.inboxMessage = inboxMessage;
            View redDotView = itemView.findViewById(R.id.inbox_topic_list_red_dot);
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift
            // between read and unread topics.
            if (inboxMessage.topic.status().asUnread().isNotEmpty()) {
                redDotView.setVisibility(View.VISIBLE);
            } else {
                redDotView.setVisibility(View.INVISIBLE);
            }

            TextView titleTextview = itemView.findViewById(R.id.inbox_topic_list_title);
            boolean isError = inboxMessage.topic.state().asAlertTopicState().isNotEmpty();
            boolean isTip = inboxMessage.topic.state().asTip().isNotEmpty();
            // Tips that are not alerts get the yellow style; alerts and all other topics use the
            // link style.
            TextViewCompat.setTextAppearance(
                    titleTextview,
                    !isError && isTip ? R.style.BodyCopy_Regular_Yellow : R.style.BodyCopy_Regular_Link
            );
            titleTextview.setText(inboxMessage.topic.metadata().title.getLabel());

            TextView bodyTextview = itemView.findViewById(R.id.inbox_topic_list_body);
            String title = inboxMessage.message.contents.presentTense.title().getLabel();
            Option<Label> subtitleLabelOption = inboxMessage.message.contents.presentTense.subtitle();

            // The body is the message title, followed by a space and the subtitle when one exists.
            String detailText;
            if (subtitleLabelOption.isNotEmpty()) {
                detailText = title + " " + subtitleLabelOption.get().getLabel();
            } else {
                detailText = title;
            }
            bodyTextview.setText(detailText);

            TextView footerTextview = itemView.findViewById(R.id.inbox_topic_list_footer);
            footerTextview.setText(LabelStrings.timeAgoSinceNowLabel(inboxMessage.message.createdOn));
        }

        private Observable<Pair<InboxAction, InboxMessage>> showActionSheet() {
            TopicState topicState = inboxMessage.topic.state();
            // Unknown states open no sheet; the empty stream completes at once, so the next open
            // request is handled.
            if (topicState.asUnknown().isNotEmpty()) {
                logger.w("Unable to handle Unknown TopicState");
                return Observable.empty();
            }

            Context context = itemView.getContext();
            BottomSheetDialog actionSheetDialog = new BottomSheetDialog(context);
            View contentView = View.inflate(context, R.layout.action_sheet_inbox, null);
            actionSheetDialog.setContentView(contentView);

            View bottomSheet = (View) contentView.getParent();
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(2400);

            TextView toggleWatchingButton = actionSheetDialog.findViewById(R.id.action_sheet_inbox_toggle_watching);
            // Hidden unless the topic is an alert in an active or inactive state, where it reads
            // stop or resume watching.
            toggleWatchingButton.setVisibility(View.GONE);

            topicState.asAlertTopicState().foreach(alertTopicState -> {
                if (alertTopicState.alertState().asActive().isNotEmpty()) {
                    toggleWatchingButton.setVisibility(View.VISIBLE);
                    toggleWatchingButton.setText(R.string.stop_watching);
                } else if (alertTopicState.alertState().asInactive().isNotEmpty()) {
                    toggleWatchingButton.setVisibility(View.VISIBLE);
                    toggleWatchingButton.setText(R.string.resume_watching);
                }
            });

            // The button's current text is tracked as the action name, so the event records
            // whichever of stop or resume was shown.
            Observable<Pair<InboxAction, InboxMessage>> toggleWatchingObservable = Behaviors.onClick(actionSheetDialog, R.id.action_sheet_inbox_toggle_watching)
                    .doOnNext(ignored -> trackActionSheetEvent(inboxMessage, toggleWatchingButton.getText()))
                    .map(ignored -> Pair.of(InboxAction.ToggleWatching, inboxMessage));

            Observable<Pair<InboxAction, InboxMessage>> removeFromListObservable = Behaviors.onClick(actionSheetDialog, R.id.action_sheet_inbox_remove_from_list)
                    .doOnNext(ignored -> trackActionSheetEvent(inboxMessage, "Remove"))
                    .map(ignored -> Pair.of(InboxAction.RemoveFromList, inboxMessage));

            actionSheetDialog.show();

            // takeUntil completes the stream when the dialog is dismissed, which frees concatMap
            // for the next sheet.
            return Observable.merge(toggleWatchingObservable, removeFromListObservable)
                    .takeUntil(Behaviors.onDismissed(actionSheetDialog));
        }

    }

    private static class InboxSectionModelView extends ModelViewBinder<InboxSectionHolder, InboxSection> {
        InboxSectionModelView() {
            super();
        }

        @NonNull
        @UiThread
        InboxSectionHolder onCreateViewHolder(ViewGroup parent) {
            final LayoutInflater vi = LayoutInflater.from(parent.getContext());
            final View root = vi.inflate(R.layout.list_row_header, parent, false);
            return new InboxSectionHolder(root);
        }

        @Override
        void onBindViewHolder(@NonNull InboxSectionHolder holder, InboxSection object) {
            holder.bind(object);
        }

        @Override
        Class<InboxSection> getObjectType() {
            return InboxSection.class;
        }

    }

    /**
     * A single subject here receives the actions of every message holder this binder creates.
     */
    private static class InboxTopicModelView extends ModelViewBinder<InboxTopicViewHolder, InboxMessage> {

        private final PublishSubject<Pair<InboxAction, InboxMessage>> action = PublishSubject.create();

        Observable<Pair<InboxAction, InboxMessage>> getInboxActionObservable() {
            return action;
        }

        InboxTopicModelView() {
            super();
        }

        @UiThread
        @Override
        void onBindViewHolder(@NonNull InboxTopicViewHolder holder, InboxMessage object) {
            holder.bind(object);
        }

        @NonNull
        @UiThread
        InboxTopicViewHolder onCreateViewHolder(ViewGroup parent) {
            final LayoutInflater vi = LayoutInflater.from(parent.getContext());
            final View root = vi.inflate(R.layout.inbox_topics_list_row, parent, false);
            InboxTopicViewHolder inboxTopicViewHolder = new InboxTopicViewHolder(root);
            // Each new holder's actions are relayed into the shared subject, so one subscription
            // to the adapter stream sees actions from every row.
            inboxTopicViewHolder.action.subscribe(action::onNext);
            return inboxTopicViewHolder;
        }

        @Override
        Class<InboxMessage> getObjectType() {
            return InboxMessage.class;
        }

    }

    private final InboxTopicModelView inboxTopicModelView = new InboxTopicModelView();

    public InboxAdapter() {
        // Registers the message and header binders, one for each kind of object placed in
        // itemsList.
        setModelViewBinders(inboxTopicModelView, new InboxSectionModelView());
    }

    public Observable<Pair<InboxAction, InboxMessage>> getInboxActionObservable() {
        return inboxTopicModelView.getInboxActionObservable();
    }

    public void updateDataSet(List<InboxMessage> inbox) {
        // The list is rebuilt from scratch on each call, and messages that are not displayable are
        // skipped.
        this.itemsList.clear();

        List<InboxMessage> today = new ArrayList<>();
        List<InboxMessage> earlierThisWeek = new ArrayList<>();
        List<InboxMessage> aWeekAgo = new ArrayList<>();

        DateTime now = DateTime.now();

        for(InboxMessage message : inbox) {
            if(!message.isDisplayable()) continue;

            // Whole weeks and days are counted between the two instants, not calendar dates. For
            // example, 10 days ago gives 1 week, so aWeekAgo; 3 days ago gives 0 weeks and 3 days,
            // so earlierThisWeek; 5 hours ago gives 0 days, so today. Any nonzero week count,
            // including a negative one for a future timestamp, lands in aWeekAgo.
            if (Weeks.weeksBetween(message.message.createdOn, now).getWeeks() != 0) {
                aWeekAgo.add(message);
            } else if (Days.daysBetween(message.message.createdOn, now).getDays() == 0) {
                today.add(message);
            } else {
                earlierThisWeek.add(message);
            }
        }

        // Comparing the second message to the first sorts newest first.
        Comparator<InboxMessage> comparator = (o1, o2) ->
                o2.message.createdOn.compareTo(o1.message.createdOn);

        // A header is added only for a non-empty group and is followed by its messages, in the
        // fixed order today, earlier this week, a week ago.
        if (today.size() > 0) {
            this.itemsList.add(new InboxSection(InboxSection.Type.today));
            Collections.sort(today, comparator);
            this.itemsList.addAll(today);
        }

        if (earlierThisWeek.size() > 0) {
            this.itemsList.add(new InboxSection(InboxSection.Type.earlier_this_week));
            Collections.sort(earlierThisWeek, comparator);
            this.itemsList.addAll(earlierThisWeek);
        }

        if (aWeekAgo.size() > 0) {
            this.itemsList.add(new InboxSection(InboxSection.Type.a_week_ago));
            Collections.sort(aWeekAgo, comparator);
            this.itemsList.addAll(aWeekAgo);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Converts the button text so both overloads record a plain string.
     */
    private static void trackActionSheetEvent(InboxMessage inboxMessage, CharSequence action) {
        trackActionSheetEvent(inboxMessage, action.toString());
    }

    private static void trackActionSheetEvent(InboxMessage inboxMessage, String action) {
        MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
        // The action name is added to the event, then the topic state adds its own tracking
        // properties before the event is sent.
        ContextualMixpanelWrapper mixpanelWrapper = AirMixpanelEvent.MESSAGE_ACTION.contextualize();

        mixpanelWrapper.put("action", action);
        MixpanelUtils.basicTrack(inboxMessage.topic.state().trackingArgs(mixpanelWrapper), mixpanelProvider);
    }

    private static void trackClickEvent(InboxMessage inboxMessage) {
        MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
        ContextualMixpanelWrapper mixpanelWrapper = AirMixpanelEvent.TAPPED_MESSAGE.contextualize();
        // Taps record the tracking properties of the topic status rather than those of the topic
        // state.
        MixpanelUtils.basicTrack(inboxMessage.topic.status().trackingArgs(mixpanelWrapper), mixpanelProvider);
    }

}
