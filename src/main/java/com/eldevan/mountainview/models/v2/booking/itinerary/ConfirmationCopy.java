/*
 * Immutable text made of nine strings that also supplies the message lists for the post-booking
 * upgrade chat. The first state shows one prompt and a yes/no pair. The second follows with two
 * messages and an upgrade-now or text-me pair. The third shows one reply chosen by the user's last
 * option. Instances come from create, which the Parcel wrapper also uses, and JSON goes through
 * the adapter returned by typeAdapter.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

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

@Parcel(implementations = AutoValue_ConfirmationCopy.class, value = Parcel.Serialization.VALUE)
public abstract class ConfirmationCopy implements PostBookingChatMessageItemProvider, PostBookingUpgradeFinalUserOptionProvider {

    public abstract String one();

    public abstract String twoYes();
    public abstract String twoNo();
    public abstract String twoA();

    public abstract String three();

    public abstract String fourYes();
    public abstract String fourTextMe();
    public abstract String fourA();
    public abstract String fourB();

    /**
     * The final-option texts are the same strings offered as the second state's YES and NO
     * choices.
     */
    @Override
    public String getUpgradeMeNowCopy() {
        return fourYes();
    }

    @Override
    public String getTextMeMoreInfoCopy() {
        return fourTextMe();
    }

    /**
     * Argument order must match the order in which the Parcel wrapper reads its strings, since it
     * passes them straight through.
     */
    @ParcelFactory
    public static ConfirmationCopy create(String one,
                                          String twoYes, String twoNo, String twoA,
                                          String three,
                                          String fourYes, String fourTextMe, String fourA, String fourB) {
        return new AutoValue_ConfirmationCopy(one, twoYes, twoNo, twoA, three, fourYes, fourTextMe, fourA, fourB);
    }

    @NotNull
    @Override
    public List<MessageItem> messageItemsForFirstState(@Nullable PostBookingUpgradeChatHelper.ChatOption selectedChatOption) {
        return buildListFromMessageItems(new MessageItem.FareBearMessageItem(one(), true));
    }

    @NotNull
    @Override
    public List<MessageItem> selectedUserOptionsForFirstState(@NotNull PostBookingUpgradeChatHelper.ChatOption selectedChatOption) {
        List<MessageItem> messageItems = new ArrayList<>();
        // The option must not be null, since switching on null throws; YES echoes twoYes, NO
        // echoes twoNo, and any other value yields an empty list.
        switch (selectedChatOption) {
            case YES:
                messageItems.add(new MessageItem.UserMessageItem(twoYes(), PostBookingUpgradeChatHelper.ChatOption.YES));
                break;
            case NO:
                messageItems.add(new MessageItem.UserMessageItem(twoNo(), PostBookingUpgradeChatHelper.ChatOption.NO));
                break;
        }
        return messageItems;
    }

    @NotNull
    @Override
    public List<MessageItem> userOptionsForFirstState() {
        return buildListFromMessageItems(
                new MessageItem.UserMessageItem(twoYes(), PostBookingUpgradeChatHelper.ChatOption.YES),
                new MessageItem.UserMessageItem(twoNo(), PostBookingUpgradeChatHelper.ChatOption.NO));
    }

    @NotNull
    @Override
    public List<MessageItem> messageItemsForSecondState(@Nullable PostBookingUpgradeChatHelper.ChatOption selectedChatOption) {
        // Example: twoA and three are shown in that order, and only three passes true as the
        // second argument.
        return buildListFromMessageItems(
                new MessageItem.FareBearMessageItem(twoA(), false),
                new MessageItem.FareBearMessageItem(three(), true));
    }

    @NotNull
    @Override
    public List<MessageItem> selectedUserOptionsForSecondState(@NotNull PostBookingUpgradeChatHelper.ChatOption selectedChatOption) {
        List<MessageItem> messageItems = new ArrayList<>();
        // In the second state NO maps to fourTextMe, the same text the NO option carries in
        // userOptionsForSecondState; any other value leaves the list empty.
        switch (selectedChatOption) {
            case YES:
                messageItems.add(new MessageItem.UserMessageItem(fourYes(), PostBookingUpgradeChatHelper.ChatOption.YES));
                break;
            case NO:
                messageItems.add(new MessageItem.UserMessageItem(fourTextMe(), PostBookingUpgradeChatHelper.ChatOption.NO));
                break;
        }
        return messageItems;
    }

    @NotNull
    @Override
    public List<MessageItem> userOptionsForSecondState() {
        return buildListFromMessageItems(
                new MessageItem.UserMessageItem(fourYes(), PostBookingUpgradeChatHelper.ChatOption.YES),
                new MessageItem.UserMessageItem(fourTextMe(), PostBookingUpgradeChatHelper.ChatOption.NO));
    }

    @NotNull
    @Override
    public List<MessageItem> messageItemsForThirdState(@Nullable PostBookingUpgradeChatHelper.ChatOption selectedChatOption) {
        List<MessageItem> messageItems = new ArrayList<>();

        // A null option is allowed here and gives an empty list, unlike the two selected-option
        // methods.
        if (selectedChatOption != null) {
            switch (selectedChatOption) {
                case YES:
                    messageItems.add(new MessageItem.FareBearMessageItem(fourA(), true));
                    break;
                case NO:
                    messageItems.add(new MessageItem.FareBearMessageItem(fourB(), true));
                    break;
            }
        }

        return messageItems;
    }

    /**
     * Copies into an ArrayList so callers get a resizable list instead of the fixed-size view that
     * Arrays.asList returns.
     */
    private List<MessageItem> buildListFromMessageItems(MessageItem ... messageItems) {
        return new ArrayList<>(Arrays.asList(messageItems));
    }

    /**
     * Each call builds a new adapter bound to the given Gson instance.
     */
    public static TypeAdapter<ConfirmationCopy> typeAdapter(Gson gson) {
        return new AutoValue_ConfirmationCopy.GsonTypeAdapter(gson);
    }
}
