/*
 * A LinearLayoutManager that logs an IndexOutOfBoundsException thrown during a layout pass instead
 * of letting it crash the app.
 */
package com.welsalia.ringtonelibrary.moudle.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.LoggerHolder

/** Survives the inconsistency RecyclerView reports when its data changes during a layout pass. */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only that exception type is caught; any other still propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LoggerHolder.logger.e(e)
        }
    }
}
