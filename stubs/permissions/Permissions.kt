// Stand-in for the app's permission helpers (not part of this source drop): checks and runtime requests.
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.resume

object PermissionChecker {
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

object PermissionUtils {
    fun containsPermission(permission: String, permissions: List<String>): Boolean = permission in permissions
}

class PermissionRequestBuilder(private val activity: FragmentActivity?) {
    val permissions: MutableList<String> = ArrayList()

    suspend fun request(callback: (Boolean) -> Unit) {
        val activity = activity!!
        if (PermissionChecker.hasPermissions(activity, permissions)) {
            callback(true)
            return
        }
        val wanted = permissions.toList()
        val granted = withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { cont ->
                lateinit var launcher: ActivityResultLauncher<Array<String>>
                launcher = activity.activityResultRegistry.register(
                    "permissions#${UUID.randomUUID()}",
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher.unregister()
                    cont.resume(wanted.all { result[it] == true })
                }
                cont.invokeOnCancellation { launcher.unregister() }
                launcher.launch(wanted.toTypedArray())
            }
        }
        callback(granted)
    }
}
