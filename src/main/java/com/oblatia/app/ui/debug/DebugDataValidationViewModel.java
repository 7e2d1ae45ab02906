/*
 * Backs the data validation screen: the constructor requires a non-null DataValidationUtils and
 * passes a new DataValidationUiState to i0_2.e, and the class keeps no fields or methods of its
 * own.
 */
package com.oblatia.app.ui.debug;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.i0_2;
import com.oblatia.app.utils.DataValidationUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import debugdata.DataValidationUiState;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * データ検証画面専用ViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugDataValidationViewModel extends ViewModel {
    @Inject
    public DebugDataValidationViewModel(DataValidationUtils dataValidationUtils) {
        super();
        // Fails with an exception naming the parameter if injection supplies null.
        Intrinsics.checkNotNullParameter(dataValidationUtils, "dataValidationUtils");
        i0_2.e(new DataValidationUiState());
    }
}
