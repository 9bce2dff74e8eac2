// Stand-in for the app's generic click callback (not part of this source drop).
package listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View?, childView: View?, item: Any?, position: Int)
}
