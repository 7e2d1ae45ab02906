// Stands in for the constructor of androidx.compose.ui.graphics.AndroidImageBitmap under the invented name
// app.ui.graphics.BitmapImage: BitmapImage(bitmap) is bitmap.asImageBitmap().
package app.ui.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
