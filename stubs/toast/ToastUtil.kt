// Stand-in for the app's toast helper (not part of this source drop): short toasts, shown on the main thread.
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    fun show(fragment: Fragment, text: String) = toast(fragment.requireContext(), text)

    fun showWarning(fragment: Fragment, text: String) = toast(fragment.requireContext(), text)

    fun showSuccess(context: Context, text: String) = toast(context, text)

    private fun toast(context: Context, text: String) {
        val show = Runnable { Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
