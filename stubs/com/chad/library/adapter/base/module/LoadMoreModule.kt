// Stand-in for BRVAH 3 (not served by Maven Central): marks adapters that offer a load-more module.
package com.chad.library.adapter.base.module

interface LoadMoreModule
