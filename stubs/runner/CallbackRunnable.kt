// Stands in for the Runnable a library posts to a Handler to run a callback there (kind: which posting site).
package runner

class CallbackRunnable(val callback: () -> Unit, val kind: Int) : Runnable {
    override fun run() {
        callback()
    }
}
