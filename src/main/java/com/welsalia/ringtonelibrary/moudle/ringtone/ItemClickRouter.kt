/*
 * Item-click listener that either forwards a file click to a wrapped listener or, for category
 * items, opens the rank detail screen.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.ringtonelibrary.data.bean.ring.TypeListBean
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import listener.OnItemClickListener
import java.io.File

class ItemClickRouter(
    private val target: OnItemClickListener,
    private val action: Int
) : OnItemClickListener {
    override fun onItemClick(view: View?, childView: View?, item: Any?, position: Int) {
        when (action) {
            // Action 0 expects a File item and forwards every argument unchanged; a null or
            // non-File item makes the cast throw.
            0 -> target.onItemClick(view, childView, item as File, position)
            else -> {
                // Any other action needs the target to be VestHomeFragment and the item a
                // TypeListBean. The bean is sent as the "item" extra to VestRankDetailNewActivity,
                // which is hosted in FragmentAttachActivity.
                val fragment = target as VestHomeFragment
                val bean = item as TypeListBean
                val launcher = ActivityLauncher(fragment)
                launcher.putExtra("item", bean)
                val name = VestRankDetailNewActivity::class.java.name
                launcher.startByName(name, FragmentAttachActivity::class.java, null)
            }
        }
    }
}
