/*
 * Lists health tips and opens a detail screen for the tapped one. The HealthViewModel's
 * healthTipList LiveData feeds the adapter, and a tap looks up the tip at the clicked index in
 * that same LiveData and sends it to HealthDetailActivity under the "healthTips" extra.
 * BaseFragment decides when each overridden hook runs.
 */
package com.fenlalin.redrivershortplays.ui.fragment

import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.fenlalin.redrivershortplays.data.entity.HealthTip
import com.fenlalin.redrivershortplays.databinding.FragmentHealthBinding
import com.fenlalin.redrivershortplays.ui.activity.HealthDetailActivity
import com.fenlalin.redrivershortplays.ui.adapter.HealthListAdapter
import com.fenlalin.redrivershortplays.ui.base.BaseFragment
import com.fenlalin.redrivershortplays.util.onItemClick
import com.fenlalin.redrivershortplays.viewmodel.HealthViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HealthFragment : BaseFragment() {

    private val viewModel by viewModel<HealthViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeTips() {
        (requireViewModel() as HealthViewModel).healthTipList.observe(this) { list: List<HealthTip> ->
            adapter.setList(list)
        }
    }

    override fun onSetup() {}

    /**
     * Lazy, so every hook shares one adapter instance.
     */
    private val adapter by lazy { HealthListAdapter() }

    override fun setupRecyclerView() {
        (requireBinding() as FragmentHealthBinding).rvHealth.adapter = adapter
    }

    override fun setupItemClick() {
        adapter.onItemClick { index ->
            val list = (requireViewModel() as HealthViewModel).healthTipList.value ?: return@onItemClick
            val tip = list[index] ?: return@onItemClick

            val starter = IntentStarter(requireActivity())
            // If HealthDetailActivity is already in the task, these flags drop the activities
            // above it and reuse it rather than stacking another.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.putExtra("healthTips", tip)
            starter.startActivity(HealthDetailActivity::class.java, null)
        }
    }

    override fun bindViewModel() {
        (requireBinding() as FragmentHealthBinding).also { b ->
            b.setOnClickListener(this)
            b.viewModel = requireViewModel() as HealthViewModel
        }
    }
}
