// Stands in for material3's AlertDialogKt under the R8 name k_2: g = the dialog title's padding (TitlePadding, private in
// the library: PaddingValues(bottom = 16.dp)).
package i0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object k_2 {
    @JvmField val g: PaddingValues = PaddingValues(bottom = 16.dp)
}
