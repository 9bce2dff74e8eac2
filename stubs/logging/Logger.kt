// Stand-in for the app's logging helper (not part of this source drop): a tagged android.util.Log writer.
package logging

import android.util.Log

object LoggerHolder {
    var logger: Logger = Logger("Ringtone")
}

class Logger(private val tag: String) {
    fun d(msg: String) {
        Log.d(tag, msg)
    }

    fun log(msg: String) {
        Log.i(tag, msg)
    }

    fun e(t: Throwable) {
        Log.e(tag, t.message.orEmpty(), t)
    }
}
