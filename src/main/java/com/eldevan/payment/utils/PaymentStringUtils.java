/*
 * Joins one to five strings into one localized phrase, using a format resource chosen by list
 * size.
 */
package com.eldevan.payment.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eldevan.payment.R;

import java.util.List;

public final class PaymentStringUtils {

    @SuppressLint("StringFormatMatches")
    public static String localizedAnd(Context context, List<String> args) {
        switch (args.size()) {
            case 1:
                return args.get(0).toString();
            case 2:
                // The Object[] from toArray fills the varargs, one argument per placeholder.
                return context.getString(R.string.and_2, args.toArray());
            case 3:
                return context.getString(R.string.and_3, args.toArray());
            case 4:
                return context.getString(R.string.and_4, args.toArray());
            case 5:
                return context.getString(R.string.and_5, args.toArray());
            // Empty lists and lists over five items yield an empty string.
            default:
                return "";
        }
    }
}
