/*
 * Search page built on NewRingtonePlayFragment. The box writes the typed text into the view model,
 * which searches that text or, when it is empty, the hot word shown as the hint.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.welsalia.ringtonelibrary.databinding.ActivityVestSearchBinding
import com.welsalia.ringtonelibrary.di.viewModel

class VestSearchActivity : NewRingtonePlayFragment() {
    private val viewModel: Lazy<VestSearchViewModel> = viewModel()

    override fun getViewModel(): VestSearchViewModel = viewModel.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val binding = getBinding<ActivityVestSearchBinding>()
        // Read once, so later changes to defaultSearchText leave the hint as it was.
        binding.searchBox.hint = getViewModel().defaultSearchText.value
        // Only stores the text; no request is made here.
        binding.searchBox.doAfterTextChanged { getViewModel().searchText.value = it.toString() }
        binding.searchBox.setOnEditorActionListener(VestSearchEditorActionListener(this, binding.searchBox))
        binding.back.setOnClickListener(MultiActionClickListener(this, 0))
    }
}
