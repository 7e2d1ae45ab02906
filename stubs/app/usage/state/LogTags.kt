// Stands in for WorkManager's ConstraintTracker log tag.
package app.usage.state

import androidx.work.Logger

object LogTags {
    val tag: String = Logger.tagWithPrefix("ConstraintTracker")
}
