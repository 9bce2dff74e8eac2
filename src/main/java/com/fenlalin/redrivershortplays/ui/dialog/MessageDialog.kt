/*
 * A dialog that shows the given message and a single confirm view.
 */
package com.fenlalin.redrivershortplays.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.fenlalin.redrivershortplays.R
import com.welsalia.ringtonelibrary.moudle.ringtone.MultiActionClickListener

class MessageDialog(context: Context, message: String) : AppCompatDialog(context) {
    var onConfirm: (() -> Unit)? = null
    var autoDismiss = true

    init {
        // The content view must be set before the lookups below; when an id is missing, the lookup
        // returns null and that step is skipped.
        setContentView(R.layout.dialog_message)
        findViewById<TextView>(R.id.tvMessage)?.text = message
        findViewById<View>(R.id.tvConfirm)?.setOnClickListener(MultiActionClickListener(this, 2))
    }
}
