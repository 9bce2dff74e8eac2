// Stand-in for androidx.media3 (not served by Maven Central here): a player that keeps its state and renders nothing.
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

interface ExoPlayer : Player {
    class Builder(context: Context) {
        fun build(): ExoPlayer = SilentPlayer()
    }
}

private class SilentPlayer : ExoPlayer {
    private var prepared = false
    private var released = false
    override var isPlaying = false
        private set
    override var currentMediaItem: MediaItem? = null
        private set
    override var repeatMode = Player.REPEAT_MODE_OFF

    override fun setMediaItem(item: MediaItem) {
        currentMediaItem = item
    }

    override fun prepare() {
        if (!released) prepared = true
    }

    override fun play() {
        // Calling play() before prepare() leaves isPlaying false here; a real ExoPlayer remembers
        // playWhenReady and plays once it is ready.
        isPlaying = prepared && !released
    }

    override fun pause() {
        isPlaying = false
    }

    override fun release() {
        released = true
        isPlaying = false
    }
}
