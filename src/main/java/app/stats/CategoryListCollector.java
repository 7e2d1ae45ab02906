package app.stats;

import android.util.Log;

import b8.x_2;
import com.oblatia.app.ui.viewmodel.CategoriesViewModel;
import lists.CollectionUtils;
import v8.a1_2;
import v8.h_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Collects the loaded category list (kind 0) or app list (any other kind) into the view model.
 */
public final class CategoryListCollector implements h_2 {
    public final CategoriesViewModel viewModel;
    public final int kind;

    public CategoryListCollector(CategoriesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 seeds categoryFlow only when it is still unset and the list is non-empty, so an
     * existing value is never replaced and an empty list leaves it null. Other kinds reset both
     * apps and filteredApps to the full list before refreshing stats.
     */
    public final Object handleLoaded(List list) {
        CategoriesViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.categories.i(list);
                Log.d("CategoriesViewModel", "加载到 " + list.size() + " 个分类");
                a1_2 categoryFlow = viewModel.categoryFlow;
                if (categoryFlow.getValue() == null && !list.isEmpty()) {
                    categoryFlow.i(CollectionUtils.toSnapshot(list));
                }
                break;
            default:
                viewModel.apps.i(list);
                viewModel.filteredApps.i(list);
                Log.d("CategoriesViewModel", "加载到 " + list.size() + " 个应用");
                viewModel.refreshStats();
                break;
        }
        return x_2.a;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                handleLoaded((List)obj);
                return x_2.a;
            default:
                handleLoaded((List)obj);
                return x_2.a;
        }
    }
}
