/*
 * Wraps another FragmentStateAdapter for a ViewPager2, inserting ad pages between its pages and
 * mapping positions back to the wrapped adapter. adEnabled is asked on every call, so its answer
 * decides both the count and each page.
 */
package com.welsalia.ringtonelibrary.moudle.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Shows the wrapped adapter's pages; when ads are enabled one ad page follows every adInterval
 * pages, so content page c sits at c + c / adInterval.
 */
class AdFlowFragmentAdapter(
    fragment: Fragment,
    private val adapter: FragmentStateAdapter,
    val adEnabled: () -> Boolean
) : FragmentStateAdapter(fragment) {
    /**
     * Fixed at 5, so positions 5, 11, 17 and so on are ads.
     */
    val adInterval = 5

    private fun isAd(position: Int) = adEnabled() && (position + 1) % (adInterval + 1) == 0

    override fun getItemCount(): Int {
        val count = adapter.itemCount
        // No ad follows the last page: 5 pages give 5, 6 give 7, and 0 give 0.
        return if (adEnabled() && count > 0) count + (count - 1) / adInterval else count
    }

    override fun createFragment(position: Int): Fragment = when {
        isAd(position) -> AdPageFragment()
        // For example, position 6 minus 7 / 6 = 1 maps to content page 5.
        adEnabled() -> adapter.createFragment(position - (position + 1) / (adInterval + 1))
        else -> adapter.createFragment(position)
    }

    /** Stand-in for an ad network's page: ads are not part of this app. */
    class AdPageFragment : Fragment() {
        /**
         * Shows a bare TextView with a fixed label.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "广告" }
    }
}
