// Stands in for activity-compose's launcher of an ActivityResult contract under its obfuscated name:
// y0(input) = launch(input).
package d

import androidx.activity.result.ActivityResultLauncher

class l_2(val launcher: ActivityResultLauncher<String>) {
    fun y0(input: String) = launcher.launch(input)
}
