/*
 * Holds the six pieces of text for the trip-summary upgrade chat and turns them into message lists
 * for each chat step. The first step shows oneA and oneB as bot messages and offers twoYes and
 * twoNo as user choices. After a choice, the second step answers with twoA for YES or twoB for NO,
 * and the third step adds nothing. The same twoYes and twoNo strings also serve as the final
 * option copy, so the button texts match the chat choices. Each list method returns a fresh
 * ArrayList the caller may change.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.MessageItem;
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingChatMessageItemProvider;
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingUpgradeChatHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(implementations = AutoValue_TripSummaryText.class, value = Parcel.Serialization.VALUE)
public abstract class TripSummaryText implements PostBookingChatMessageItemProvider, PostBookingUpgradeFinalUserOptionProvider {

    public static TypeAdapter<TripSummaryText> typeAdapter(Gson gson) {
        return new com.eldevan.mountainview.models.v2.booking.itinerary.AutoValue_TripSummaryText.GsonTypeAdapter(gson);
    }

    public abstract String oneA();

    public abstract String oneB();

    public abstract String twoYes();

    public abstract String twoNo();

    public abstract String twoA();

    public abstract String twoB();

    @ParcelFactory
    public static TripSummaryText create(String oneA, String oneB, String twoYes, String twoNo, String twoA, String twoB) {
        return new AutoValue_TripSummaryText(oneA, oneB, twoYes, twoNo, twoA, twoB);
    }

    @Override
    public String getUpgradeMeNowCopy() {
        // Returns the same text as the YES chat choice, keeping the final button and the chat
        // answer identical.
        return twoYes();
    }

    @Override
    public String getTextMeMoreInfoCopy() {
        return twoNo();
    }

    @Override
    @NotNull
    public List<MessageItem> messageItemsForFirstState(@Nullable PostBookingUpgradeChatHelper.ChatOption selectedOption) {
        // selectedOption plays no part here; the first message is created with false and the
        // second with true.
        return buildListFromMessageItems(new MessageItem.FareBearMessageItem(oneA(), false), new MessageItem.FareBearMessageItem(oneB(), true));
    }

    @Override
    @NotNull
    public List<MessageItem> selectedUserOptionsForFirstState(@NotNull PostBookingUpgradeChatHelper.ChatOption selectedOption) {
        ArrayList<MessageItem> list = new ArrayList<>();
        // The caller must pass a non-null option, since a switch on a null enum throws
        // NullPointerException; any option other than YES or NO leaves the list empty.
        switch (selectedOption) {
            case YES:
                list.add(new MessageItem.UserMessageItem(twoYes(), PostBookingUpgradeChatHelper.ChatOption.YES));
                break;
            case NO:
                list.add(new MessageItem.UserMessageItem(twoNo(), PostBookingUpgradeChatHelper.ChatOption.NO));
                break;
        }
        return list;
    }

    @Override
    @NotNull
    public List<MessageItem> userOptionsForFirstState() {
        // Both choices are offered in a fixed order, YES first and then NO.
        return buildListFromMessageItems(
                new MessageItem.UserMessageItem(twoYes(), PostBookingUpgradeChatHelper.ChatOption.YES),
                new MessageItem.UserMessageItem(twoNo(), PostBookingUpgradeChatHelper.ChatOption.NO));
    }

    @Override
    @NotNull
    public List<MessageItem> messageItemsForSecondState(@Nullable PostBookingUpgradeChatHelper.ChatOption selectedOption) {
        List<MessageItem> list = new ArrayList<>();
        // A null option, meaning nothing was picked, gives an empty list rather than an exception.
        if (selectedOption != null) {
            switch (selectedOption) {
                case YES:
                    list.add(new MessageItem.FareBearMessageItem(twoA(), true));
                    break;
                case NO:
                    list.add(new MessageItem.FareBearMessageItem(twoB(), true));
                    break;
            }
        }
        return list;
    }

    @Override
    @NotNull
    public List<MessageItem> selectedUserOptionsForSecondState(@NotNull PostBookingUpgradeChatHelper.ChatOption selectedOption) {
        // This text set offers no user input after the second step, so an empty list is returned
        // whatever option is passed.
        return new ArrayList<>();
    }

    @Override
    @NotNull
    public List<MessageItem> userOptionsForSecondState() {
        return new ArrayList<>();
    }

    @Override
    @NotNull
    public List<MessageItem> messageItemsForThirdState(@Nullable PostBookingUpgradeChatHelper.ChatOption selectedOption) {
        // The third step adds no messages for this text set.
        return new ArrayList<>();
    }

    private List<MessageItem> buildListFromMessageItems(MessageItem... messageItems) {
        // Arrays.asList returns a fixed-size view over the array, so it is copied into an
        // ArrayList to give callers a list they can add to.
        return new ArrayList<>(Arrays.asList(messageItems));
    }
}
