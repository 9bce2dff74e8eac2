/*
 * Row of the download list: a DrawerLayout as the sliding container, the name text, and the
 * setRingtone and delete views.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.welsalia.ringtonelibrary.R

class ItemDownloadBinding(root: View) : ViewDataBinding(root) {
    val leftSlide: DrawerLayout = root.findViewById(R.id.leftSlide)
    val name: TextView = root.findViewById(R.id.name)
    val setRingtone: TextView = root.findViewById(R.id.setRingtone)
    val delete: TextView = root.findViewById(R.id.delete)
}
