// Stands in for WorkManager's Logger as the constraint tracker calls it: logger().log(tag, message) is its debug.
package app.log

import androidx.work.Logger

object AppLog {
    fun logger(): AppLog = this

    fun log(tag: String, message: String) {
        Logger.get().debug(tag, message)
    }
}
