/*
 * A shared singleton zero-argument function; every call returns true.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

object AlwaysTrueSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
