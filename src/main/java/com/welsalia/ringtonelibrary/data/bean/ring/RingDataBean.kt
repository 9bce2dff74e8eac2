/*
 * One ringtone record from the API, Serializable so it can be passed in extras.
 */
package com.welsalia.ringtonelibrary.data.bean.ring

import java.io.Serializable

class RingDataBean(val id: String, val title: String, val audioUrl: String) : Serializable
