// Stand-in for com.rainy.dialog (not served by Maven Central): a dialog listing one tappable row per option.
package com.rainy.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class SweetDialog(private val context: Context) {
    var dialog: Dialog? = null

    class Option(val text: String, val dismissOnClick: Boolean, val action: (() -> Unit)?)

    fun show(options: List<Option>, rowListener: (Option) -> View.OnClickListener) {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (option in options) {
            rows.addView(TextView(context).apply {
                text = option.text
                setPadding(padding, padding, padding, padding)
                setOnClickListener(rowListener(option))
            })
        }
        dialog = Dialog(context).apply {
            setContentView(rows)
            show()
        }
    }
}
