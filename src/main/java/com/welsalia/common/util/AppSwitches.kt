/*
 * Reads the ringtone_setting_hidden preference through the Koin-held Context, passing false as its
 * default.
 */
package com.welsalia.common.util

import android.content.Context
import org.koin.core.context.GlobalContext
import util.PreferenceUtil

object AppSwitches {
    fun isRingtoneSettingHidden(): Boolean =
        PreferenceUtil.getBoolean(GlobalContext.get().get<Context>(), "ringtone_setting_hidden", false)
}
