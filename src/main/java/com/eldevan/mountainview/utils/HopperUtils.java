package com.eldevan.mountainview.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.eldevan.common.user.api.User;
import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.R;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import rx.Observable;

public final class HopperUtils {

    /**
     * One shared logger under the "HopperUtils" tag, created when the class loads.
     */
    public static final Logger logger = LoggerFactoryKt.getLogger("HopperUtils");

    /**
     * Joins the items with separator between each two; an empty list gives "".
     */
    public static String joinWithSeparator(List<String> items, String separator) {
        return TextUtils.join(separator, items);
    }

    /**
     * Joins the items in the user's language, e.g. "A, B and C". One item is returned as is; the
     * strings cover two to five items, and any other count gives "".
     */
    public static String localizedAnd(Context context, Observable<String> items) {
        List<String> args = items.toList().toBlocking().single();
        switch (args.size()) {
            case 1:
                return args.get(0);
            case 2:
                return context.getString(R.string.and_2, args.toArray());
            case 3:
                return context.getString(R.string.and_3, args.toArray());
            case 4:
                return context.getString(R.string.and_4, args.toArray());
            case 5:
                return context.getString(R.string.and_5, args.toArray());
            default:
                return "";
        }
    }

    /**
     * Turns a unique name into an activity request code. Request codes must fit in the lower 16
     * bits, so the name's hash is masked to them; the same name always gives the same code.
     */
    public static int toActivityResultCode(String name) {
        return name.hashCode() & 0xFFFF;
    }

    /**
     * Keeps only the digits of the text, e.g. "(415) 555-0123" gives "4155550123".
     */
    public static String numbersOnly(CharSequence text) {
        return text.toString().replaceAll("[^0-9]", "");
    }

    /**
     * Formats a phone number for display in the region of countryCode; a number that cannot be
     * parsed is returned as given.
     */
    public static String formatPhoneNumber(String phoneNumber, String countryCode) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(phoneNumber, countryCode), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            return phoneNumber;
        }
    }

    /**
     * Opens the mail app on a message to support that names the signed-in user.
     */
    public static void sendSupportEmail(User user) {
        Context context = KoinJavaComponent.get(Context.class);
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(context.getString(R.string.feedback_email_uri)))
                .putExtra(Intent.EXTRA_TEXT, user.getId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
