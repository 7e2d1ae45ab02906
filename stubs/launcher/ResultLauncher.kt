// Stands in for the invented name launcher.ResultLauncher: the AndroidX activity-result launcher of an Intent.
package launcher

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
