// Stands in for kotlinx.coroutines' Job() factory under the invented name util.Jobs.newJob.
package util

import kotlinx.coroutines.Job

object Jobs {
    fun newJob(): Job = Job()
}
