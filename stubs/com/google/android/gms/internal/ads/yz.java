// Stands in for an R8 outline that the shrinker parked in the GMS class name yz: t(e, text, tag, e)
// appends the exception's message to the text and logs it as an error with the exception (Log.e).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class yz {
    private yz() {
    }

    public static void t(Throwable e, StringBuilder message, String tag, Throwable tr) {
        message.append(e.getMessage());
        Log.e(tag, message.toString(), tr);
    }
}
