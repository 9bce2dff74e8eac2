// Stand-in for androidx.media3 (not served by Maven Central here): a view that holds a player and shows nothing.
package androidx.media3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.common.Player

class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Unlike the library's setPlayer, setting it skips the main-looper check.
     */
    var player: Player? = null
}
