/*
 * One video record from the API, with its size as a Long.
 */
package com.welsalia.ringtonelibrary.data.bean.video

import java.io.Serializable

class VideoBean(val id: String, val title: String, val url: String, val size: Long) : Serializable
