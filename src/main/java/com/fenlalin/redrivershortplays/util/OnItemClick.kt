/*
 * Lets callers handle adapter item clicks by position alone.
 */
package com.fenlalin.redrivershortplays.util

import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.onItemClick(block: (Int) -> Unit) {
    setOnItemClickListener { _, _, position -> block(position) }
}
