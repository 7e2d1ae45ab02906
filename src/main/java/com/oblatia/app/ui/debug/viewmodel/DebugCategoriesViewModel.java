/*
 * Holds the category list and a loading flag for the category debug screen, each in an i0_2.e
 * holder paired with a k0_2 built on it. Construction only stores the DAO, sets the list to w_2.v
 * and the flag to false, and loads nothing.
 */
package com.oblatia.app.ui.debug.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import c8.w_2;

import com.google.android.gms.internal.play_billing.i0_2;
import com.oblatia.app.data.dao.AppCategoryDao;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import v8.a1_2;
import v8.k0_2;

/**
 * カテゴリデバッグViewModel
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class DebugCategoriesViewModel extends ViewModel {

    public final AppCategoryDao appCategoryDao;

    public final a1_2 mutableCategories;

    public final k0_2 categories;

    public final a1_2 mutableIsLoading;

    public final k0_2 isLoading;

    @Inject
    public DebugCategoriesViewModel(AppCategoryDao appCategoryDao) {
        this.appCategoryDao = appCategoryDao;
        this.mutableCategories = i0_2.e(w_2.v);
        this.categories = new k0_2(this.mutableCategories);
        this.mutableIsLoading = i0_2.e(false);
        this.isLoading = new k0_2(this.mutableIsLoading);
    }
}
