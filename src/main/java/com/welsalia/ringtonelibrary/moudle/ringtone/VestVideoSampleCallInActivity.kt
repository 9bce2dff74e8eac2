/*
 * Plays a sample video full screen and, on tap, downloads it to set as a call video. A tap
 * disables the button and starts setAsCallShowVideo on the IO dispatcher. Each byte count it reads
 * is posted to the main thread, where DownloadProgressListener throttles redraws of a clip layer
 * in the button's background. When the file is ready, VideoDetailOpener re-enables the button. It
 * then opens the file through an implicit action if some activity resolves it, and otherwise runs
 * CallShowSetupFlow. Both listeners read state of the fragment they hold: lastUpdateTime,
 * clipDrawable and viewModel.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.ringtonelibrary.databinding.ActivityVestVideoSampleCallInBinding
import com.welsalia.ringtonelibrary.di.activityIntentViewModel
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment
import com.welsalia.ringtonelibrary.moudle.utils.getPlayer
import com.welsalia.ringtonelibrary.moudle.utils.downloadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statusbar.fullScreen
import statusbar.translucent
import java.io.File

// 定义 VestVideoSampleCallInActivity 类，继承自 MYBaseFragment 基础类
class VestVideoSampleCallInActivity : MYBaseFragment<VestVideoSampleCallInViewModel, ActivityVestVideoSampleCallInBinding>() {

    //记录 上一次更新UI 的时间戳
    private var lastUpdateTime = 0L
    // 定义其中的一个变量 clipDrawable，表示需要从 LayerDrawable 获取并调整的 clip Drawable
    private val clipDrawable by lazy {
        (mBinding.setInCall.background as LayerDrawable).getDrawable(1) as ClipDrawable
    }

    // 通过 activityIntentViewModel 初始化 ViewModel
    private val viewModel by activityIntentViewModel<VestVideoSampleCallInViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    // activity创建完毕后的回调
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 全屏
        requireActivity().fullScreen()
        // 状态栏透明
        requireActivity().translucent()
    }

    @UnstableApi
    // 在视图被初始化后调用，用于设置处理过程
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 ViewModel 变量 ActivityVestVideoSampleCallInBinding 的值
        mBinding.vm = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner

        // 设置了一个返回点击事件
        mBinding.icReturn.setOnClickListener {
            // 关闭当前Activity
            requireActivity().finish()
        }

        // 通过 getPlayer() 创建播放器，并与播放器视图相关联
        mBinding.playerView.player = getPlayer(viewModel.videoUrl)

        // 初始化裁剪进度为满
        clipDrawable.level = 10000
        // 设置为来电视频，过程中更新进度，完成后打开视频详情页
        mBinding.setInCall.setOnClickListener {
            // Only VideoDetailOpener re-enables the button, so taps during a download are ignored
            // and a failed download leaves it disabled.
            it.isEnabled = false
            setAsCallShowVideo(
                videoUrl = viewModel.videoUrl,
                progressListener = DownloadProgressListener(this),
                onVideoReady = VideoDetailOpener(it, this)
            )
        }
    }

    private class DownloadProgressListener(
        private val activity: VestVideoSampleCallInActivity
    ) : (Long) -> Unit {

        override fun invoke(progress: Long) {
            val now = System.currentTimeMillis()

            // 每 16ms（~60fps）最多刷新一次进度，超过阈值再更新
            if (now - activity.lastUpdateTime > 16L) {
                // Maps bytes read onto the 0 to 10000 level range: 2,500,000 read of a size of
                // 10,000,000 gives 2,500,000 * 10000 / 10,000,000 = 2500, a quarter.
                activity.clipDrawable.level = (progress * 10000 / activity.viewModel.video!!.size).toInt()
                activity.lastUpdateTime = System.currentTimeMillis()
            }
        }
    }

    private class VideoDetailOpener(
        private val view: View,
        private val activity: VestVideoSampleCallInActivity
    ) : (File) -> Unit {

        override fun invoke(file: File) {
            // 恢复按钮可点击
            view.isEnabled = true

            val context = activity.requireContext()

            // The authority is the package name, so a FileProvider must be declared with that
            // authority, or getUriForFile throws.
            val videoUri = FileProvider.getUriForFile(
                context,
                context.packageName,
                file
            )

            // 隐式打开页面
            val intent = Intent("miui.intent.action.START_VIDEO_DETAIL")
            // resolveActivity returns null when nothing handles the action. The fallback then runs
            // inside a coroutine because launchCallShowFlow suspends.
            intent.resolveActivity(context.packageManager)?.let {
                intent.putExtra("path", videoUri.toString())
                //赋予临时权限
                context.grantUriPermission("com.android.thememanager", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(intent)
            } ?: run {
                activity.lifecycleScope.launch {
                    activity.launchCallShowFlow(context, file)
                }
            }
        }
    }

    /** Downloads the video into the download folder, reporting bytes read, then hands the file on (main thread); a failed download hands on nothing. */
    fun setAsCallShowVideo(videoUrl: String, progressListener: (Long) -> Unit, onVideoReady: (File) -> Unit) {
        // Progress and completion are posted through this Handler, so listeners that touch views
        // run on the main thread.
        val main = Handler(Looper.getMainLooper())
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from the download ends the coroutine silently, so onVideoReady is not
            // called for that tap.
            val file = runCatching { downloadFile(videoUrl) { read -> main.post { progressListener(read) } } }.getOrElse { return@launch }
            main.post { onVideoReady(file) }
        }
    }

    /**
     * Delegates to CallShowSetupFlow, built from this fragment, the given context and the
     * downloaded file.
     */
    suspend fun launchCallShowFlow(context: Context, file: File) {
        CallShowSetupFlow(this, context, file).run()
    }

    companion object {
        const val request = 0
    }
}
