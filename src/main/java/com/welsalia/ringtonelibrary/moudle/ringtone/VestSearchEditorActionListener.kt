/*
 * Handles the soft keyboard's search action for VestSearchActivity: it takes the query from the
 * view model and warns when no query is available; otherwise it flags loading, starts the search
 * and hides the keyboard.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import toast.ToastUtil

/**
 * 键盘搜索按钮监听器
 */
class VestSearchEditorActionListener(
    private val activity: VestSearchActivity,
    private val searchBox: EditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val viewModel = activity.getViewModel()
            // 输入为空时使用默认搜索词
            var searchText = viewModel.searchText.value
            // A null query skips the fallback and ends in the warning; only an empty string falls
            // back to the default text.
            if (searchText != null) {
                if (searchText.isEmpty()) {
                    searchText = viewModel.defaultSearchText.value
                }
            }

            if (searchText == null || searchText.isEmpty()) {
                ToastUtil.showWarning(activity, "请输入关键字搜索")
            } else {
                viewModel.searchLoading.value = true
                viewModel.search()
                (searchBox.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    searchBox.windowToken, 0
                )
            }
            // The search action is reported as consumed even when the warning is shown; any other
            // action returns false.
            handled = true
        }

        return handled
    }
}
