/*
 * Shared stateless singleton; invoke narrows the declared Boolean? result to non-null.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

/**
 * 直接返回true
 */
object ReturnTrueFunction : Function0<Boolean?> {
    override fun invoke(): Boolean {
        return true
    }
}
