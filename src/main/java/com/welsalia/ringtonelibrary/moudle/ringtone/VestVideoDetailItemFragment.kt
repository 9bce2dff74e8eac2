/*
 * Plays one video page and offers actions on it. newFragment stores position and typeId as
 * arguments, and those arguments become the saved state that VestVideoDetailItemViewModel reads to
 * fetch its video. When the video arrives, the observer binds the ringtone, call-in and wallpaper
 * buttons to that video, then creates the ExoPlayer or resumes the existing one. The fragment
 * lifecycle hooks pause, resume and release whatever player the PlayerView holds.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import android.provider.MediaStore
import com.rainy.dialog.SweetDialog
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.welsalia.ringtonelibrary.moudle.base.RingtoneSetter
import com.welsalia.ringtonelibrary.moudle.utils.downloadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil
import com.welsalia.common.util.AppSwitches
import com.welsalia.ringtonelibrary.databinding.ItemVestVideoPlayBinding
import com.welsalia.ringtonelibrary.di.viewModel
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment
import com.welsalia.ringtonelibrary.moudle.utils.createExoPlayer

class VestVideoDetailItemFragment :
    MYBaseFragment<VestVideoDetailItemViewModel, ItemVestVideoPlayBinding>() {

    object Navigator {

        @JvmStatic
        fun newFragment(
            position: Int,
            typeId: String
        ): VestVideoDetailItemFragment {
            // The keys "position" and "typeId" match the ones VestVideoDetailItemViewModel reads
            // from its SavedStateHandle.
            return VestVideoDetailItemFragment().apply {
                arguments = bundleOf(
                    "position" to position,
                    "typeId" to typeId
                )
            }
        }
    }

    /**
     * The arguments bundle is given as the state, so the view model sees the page's position and
     * typeId.
     */
    private val mViewModel by viewModel<VestVideoDetailItemViewModel>(state = { requireArguments() })


    override fun getViewModel(): VestVideoDetailItemViewModel = mViewModel

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the fragment is destroyed, not when its view is, and nothing
        // happens if no video ever loaded.
        mBinding.playerView.player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Within ViewPager2's FragmentStateAdapter, only the page on screen is resumed, so
        // playback follows the visible page.
        mBinding.playerView.player?.pause()

    }

    override fun onResume() {
        super.onResume()
        mBinding.playerView.player?.play()

    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.run {
            lifecycleOwner = viewLifecycleOwner
            // Only the ringtone button is hidden here; the call-in button still opens the same
            // dialog.
            if (AppSwitches.isRingtoneSettingHidden()) {
                //屏蔽设置铃声
                mBinding.settingRingtone.isVisible = false;
            }
            // The click listeners are rebound on each emission, so they always act on the latest
            // video.
            mViewModel.videoLiveData.observe(viewLifecycleOwner) {
                val url = it.url
                settingRingtone.setOnClickListener { _ ->
                    dialog(it)
                }

                settingCallIn.setOnClickListener { _ ->
                    dialog(it)
                }

                settingWallpaper.setOnClickListener { _ ->
                    saveVideoWallpaper(url)
                }

                // Only the first emission creates a player from its url. Later emissions just
                // resume the existing player and do not load a new url.
                if (playerView.player == null) {
                    // The !! relies on lifecycleOwner having been set to viewLifecycleOwner a few
                    // lines above.
                    playerView.player =
                        createExoPlayer(mBinding.lifecycleOwner!!, url)
                } else {
                    (playerView.player as ExoPlayer).play()
                }

            }


        }
    }

    /** Offers the two settings for the video, each opening its sample page with the video. */
    fun dialog(video: VideoBean) {
        val sweetDialog = SweetDialog(requireContext())
        val options = listOf(
            SweetDialog.Option("设为铃声", true) { OptionClickListener(0, this, video).onClick(null) },
            SweetDialog.Option("设为来电秀", true) {
                // The second option passes the video under "item" and opens the call-in sample
                // page inside FragmentAttachActivity.
                ActivityLauncher(this).putExtra("item", video).startFragment(
                    VestVideoSampleCallInActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }
        )
        sweetDialog.show(options) { option -> OptionClickListener(1, option, sweetDialog) }
    }

    /** Downloads the video and puts it in the gallery, where the wallpaper picker finds it too; a failed download saves nothing. */
    fun saveVideoWallpaper(url: String) {
        // Both the download and the publish run on the IO dispatcher. Any exception from either is
        // caught by runCatching, so the toast, which runs back on the launching context, appears
        // only when both succeed.
        lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    RingtoneSetter.publish(requireContext(), downloadFile(url), MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                }
            }.onSuccess { ToastUtil.show(this@VestVideoDetailItemFragment, "已保存到相册，可设为视频壁纸") }
        }
    }
}
