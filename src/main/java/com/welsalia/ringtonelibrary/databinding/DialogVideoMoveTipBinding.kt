/*
 * Finds the tip dialog's image and layout2; layout2 is kept as a plain View.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.welsalia.ringtonelibrary.R

class DialogVideoMoveTipBinding(root: View) : ViewDataBinding(root) {
    val img: ImageView = root.findViewById(R.id.img)
    val layout2: View = root.findViewById(R.id.layout2)
}
