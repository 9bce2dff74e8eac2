/*
 * Checks screens that the app hosts in FragmentAttachActivity by class name: the teenager password
 * pages, the message dialog, load-more retry on the search page and the health tips. host() passes
 * the class name under FRAGMENT_NAME and returns the built activity.
 */
package com.welsalia.ringtonelibrary

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus.*
import com.fenlalin.redrivershortplays.ui.activity.HealthDetailActivity
import com.fenlalin.redrivershortplays.ui.dialog.MessageDialog
import com.fenlalin.redrivershortplays.ui.fragment.HealthFragment
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.welsalia.ringtonelibrary.moudle.ringtone.MultiActionClickListener
import com.welsalia.ringtonelibrary.moudle.ringtone.VestSearchActivity
import com.welsalia.teenager.module.setpwd.AhzyTeenagerConfirmPwdFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SiblingTest : AppTest() {
    private fun host(c: Class<*>) = Robolectric.buildActivity(FragmentAttachActivity::class.java,
        Intent(app, FragmentAttachActivity::class.java).putExtra(FragmentAttachActivity.FRAGMENT_NAME, c.name)).setup().get().also { settle() }

    @Test
    fun teenagerPagesCloseOnBack() = listOf(AhzyTeenagerConfirmPwdFragment::class.java, AhzyTeenagerInputPwdCommonFragment::class.java).forEach {
        val a = host(it)
        a.findViewById<View>(R.id.tvBack).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun messageDialogConfirm() = listOf(true, false).forEach { auto ->
        var n = 0
        // The dialog only needs a live activity, and the confirm-password host supplies one.
        val d = MessageDialog(host(AhzyTeenagerConfirmPwdFragment::class.java), "m")
        d.onConfirm = { n++ }
        d.autoDismiss = auto
        d.show()
        d.findViewById<View>(R.id.tvConfirm)!!.performClick()
        // Either way, the confirm click runs onConfirm exactly once; the dialog is still showing
        // afterwards only when autoDismiss is false.
        assertEquals(1 to !auto, n to d.isShowing)
    }

    @Test
    fun loadMoreRetry() {
        // The hosted fragment is the first one in the activity's manager, and its view model owns
        // the adapter and the page counter.
        val f = host(VestSearchActivity::class.java).supportFragmentManager.fragments[0] as VestSearchActivity
        val vm = f.getViewModel()
        val m = vm.adapter.loadMoreModule
        val click = MultiActionClickListener(m, 3)
        // Each status is forced before the click. From Complete or Fail the click starts a load
        // and advances page by one, for example from 1 to 2. From Loading it stays Loading and
        // page does not change.
        for (s in listOf(Complete, Fail, Loading)) {
            val p = vm.page
            m.loadMoreStatus = s
            click.onClick(f.requireView())
            assertEquals(Loading, m.loadMoreStatus)
            settle()
            assertEquals(if (s == Loading) p else p + 1, vm.page)
        }
    }

    @Test
    fun healthTipsOpenDetail() {
        val rv = host(HealthFragment::class.java).findViewById<RecyclerView>(R.id.rvHealth)
        assertEquals(3, rv.adapter!!.itemCount)
        // Row 1 opens the detail activity, which is then built from the started intent.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val d = Robolectric.buildActivity(HealthDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("合理饮食", d.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(3, d.findViewById<RecyclerView>(R.id.rvItems).adapter!!.itemCount)
    }
}
