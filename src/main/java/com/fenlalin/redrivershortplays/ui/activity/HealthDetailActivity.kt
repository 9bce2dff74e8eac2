/*
 * Shows one health tip handed over in the launching intent. The tip goes into the view model's
 * LiveData, and the observer writes its title and entry list to the screen. A new intent sent to a
 * running instance replaces the shown tip by the same path.
 */
package com.fenlalin.redrivershortplays.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlalin.redrivershortplays.R
import com.fenlalin.redrivershortplays.data.entity.HealthTip
import com.fenlalin.redrivershortplays.databinding.ActivityHealthDetailBinding
import com.fenlalin.redrivershortplays.ui.adapter.HealthDetailAdapter
import com.fenlalin.redrivershortplays.viewmodel.HealthDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HealthDetailActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily on first access, scoped to this activity.
     */
    private val viewModel by viewModel<HealthDetailViewModel>()

    private val adapter = HealthDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityHealthDetailBinding>(this, R.layout.activity_health_detail)
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        binding.rvItems.adapter = adapter
        // Runs each time tip changes while the activity is at least started, so both the launch
        // intent and onNewIntent end up here.
        viewModel.tip.observe(this) { tip ->
            binding.tvTitle.text = tip.title
            adapter.setList(tip.items)
        }
        showTip(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later reads of intent return this newest one.
        setIntent(intent)
        showTip(intent)
    }

    /**
     * getSerializableExtra(String) is deprecated on newer API levels; a missing extra or one that
     * is not a HealthTip fails the safe cast and leaves the shown tip unchanged.
     */
    @Suppress("DEPRECATION")
    private fun showTip(intent: Intent) {
        (intent.getSerializableExtra("healthTips") as? HealthTip)?.let { viewModel.tip.value = it }
    }
}
