// Stand-in for BRVAH 3 (not served by Maven Central): the states of the load-more module.
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus { Complete, Loading, Fail, End }
