/*
 * Builds ExoPlayer instances from the Koin-held Context. Each caller owns the player it gets and
 * has to release it.
 */
package com.welsalia.ringtonelibrary.moudle.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.koin.core.context.GlobalContext

/** A looping player that starts playing the url at once. */
fun getPlayer(url: String): ExoPlayer =
    ExoPlayer.Builder(GlobalContext.get().get<Context>()).build().apply {
        setMediaItem(MediaItem.fromUri(url))
        // REPEAT_MODE_ONE loops the single item without end.
        repeatMode = Player.REPEAT_MODE_ONE
        prepare()
        play()
    }

/** Like getPlayer, but paused while the owner is not resumed and released when it is destroyed. */
fun createExoPlayer(owner: LifecycleOwner, url: String): ExoPlayer = getPlayer(url).also { player ->
    if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) player.pause()
    // Only ON_DESTROY is handled here and releases the player; later pause or resume events leave
    // playback as it is.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) player.release()
    })
}
