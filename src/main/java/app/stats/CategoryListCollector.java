package app.stats;

import android.util.Log;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.oblatia.app.ui.viewmodel.CategoriesViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Collects the loaded category list (kind 0) or app list (any other kind) into the view model.
 */
public final class CategoryListCollector implements FlowCollector {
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
                viewModel.categories.setValue(list);
                Log.d("CategoriesViewModel", "加载到 " + list.size() + " 个分类");
                MutableStateFlow categoryFlow = viewModel.categoryFlow;
                if (categoryFlow.getValue() == null && !list.isEmpty()) {
                    categoryFlow.setValue(CollectionsKt.first(list));
                }
                break;
            default:
                viewModel.apps.setValue(list);
                viewModel.filteredApps.setValue(list);
                Log.d("CategoriesViewModel", "加载到 " + list.size() + " 个应用");
                viewModel.refreshStats();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                handleLoaded((List)obj);
                return Unit.INSTANCE;
            default:
                handleLoaded((List)obj);
                return Unit.INSTANCE;
        }
    }
}
