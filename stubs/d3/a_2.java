// Stands in for androidx.lifecycle.ViewModelKt.getViewModelScope under the R8 name d3.a_2.w(viewModel).
package d3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    private a_2() {}

    public static CoroutineScope w(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
