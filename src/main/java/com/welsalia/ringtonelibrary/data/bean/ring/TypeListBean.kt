/*
 * An id and name pair, returned by both the ringtone and video type endpoints.
 */
package com.welsalia.ringtonelibrary.data.bean.ring

import java.io.Serializable

class TypeListBean(val id: String, val name: String) : Serializable
