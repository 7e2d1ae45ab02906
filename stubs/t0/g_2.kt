// Stands in for the constructor of androidx.compose.ui.graphics.AndroidImageBitmap under the R8 name t0.g_2:
// t0.g_2(bitmap) is bitmap.asImageBitmap(); as a type, t0.g_2 is ImageBitmap.
package t0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun g_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

typealias g_2 = ImageBitmap
