// Stands in for an R8 outline that the shrinker parked in the GMS class name yz: t(e, text, tag, e)
// appends the exception's message to the text and logs it as an error with the exception (Log.e).
package com.google.android.gms.internal.ads;

import android.util.Log;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class yz {
    private yz() {
    }

    public static void t(Throwable e, StringBuilder message, String tag, Throwable tr) {
        message.append(e.getMessage());
        Log.e(tag, message.toString(), tr);
    }

    // Library outlines the UI code calls (added by uistubs): l = a PathBuilder started with moveTo(x, y); m = the same
    // followed by lineTo(x1, y1); p = String.format(format, args) checked non-null; o = a Spacer of the given height
    // followed by stringResource(id), as k.j_2 does them.

    public static PathBuilder l(int unused, float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    public static PathBuilder m(int unused, float x, float y, float x1, float y1) {
        PathBuilder builder = l(unused, x, y);
        builder.lineTo(x1, y1);
        return builder;
    }

    public static String p(Object[] args, int count, String format, String expression) {
        String text = String.format(format, java.util.Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static String o(Modifier modifier, float height, Composer composer, int changed, int id, Composer same) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, height),
                composer, changed);
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    // g = the R8 outline that builds a nested composable lambda of the older debug top-bar dispatcher:
    // composableLambda(composer, key, tracked, new DebugScreenLambda(content, index)) (s3rp).
    public static androidx.compose.runtime.internal.ComposableLambda g(kotlin.jvm.functions.Function0<?> content, int index, Composer composer,
            int key, boolean tracked) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked,
                new app.ui.rewardpunishment.DebugScreenLambda(content, index));
    }
}
