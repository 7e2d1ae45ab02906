/*
 * Builds one composable lambda at class load from ComposableContentLambda's shared instance, under
 * a fixed key and with tracking turned off.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose3.ComposableContentLambda;

public abstract class ComposeLambdaHolder {

    public static final ComposableLambda composableLambda =
            ComposableLambdaKt.composableLambdaInstance(-1151594305, false, ComposableContentLambda.INSTANCE);
}
