/*
 * Names the two load-more modes a list can use: NONE and PAGE.
 */
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE, PAGE }
