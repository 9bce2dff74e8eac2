/*
 * Plays a sample video full screen and lets the user set its sound as the ringtone. The view model
 * supplies the video's url for the player and its id. Tapping the setting button runs
 * setAsRingtone, which works behind a permission request. It fetches the ring info, downloads its
 * audio on the IO dispatcher, hands the file to RingtoneSetter and shows a toast with the ring's
 * title.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.base.RingtoneSetter
import com.welsalia.ringtonelibrary.moudle.utils.downloadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import toast.ToastUtil
import com.welsalia.ringtonelibrary.databinding.ActivityVestVideoSampleRingtoneBinding
import com.welsalia.ringtonelibrary.di.activityIntentViewModel
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment
import com.welsalia.ringtonelibrary.moudle.utils.getPlayer
import statusbar.fullScreen
import statusbar.translucent

// 定义 VestVideoSampleRingtoneActivity 类，继承自 MYBaseFragment 基础类
class VestVideoSampleRingtoneActivity : MYBaseFragment<VestVideoSampleRingtoneViewModel, ActivityVestVideoSampleRingtoneBinding>(){

    // 通过 activityIntentViewModel 初始化 ViewModel
    private val viewModel by activityIntentViewModel<VestVideoSampleRingtoneViewModel>()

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

        // 设置 ViewModel 变量 ActivityVestVideoSampleRingtoneBinding 的值
        mBinding.vm = viewModel
        // Lets data binding observe LiveData in the view model for the view's lifetime rather than
        // the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner

        // 设置了一个返回点击事件
        mBinding.icReturn.setOnClickListener(HotWordSearchClickListener(this, 1))

        // 通过 getPlayer() 创建播放器，并与播放器视图相关联
        mBinding.playerView.player = getPlayer(viewModel.videoUrl)

        // 设置按钮点击事件，将当前视频设置为铃声
        mBinding.setting.setOnClickListener {
            // Passes the root view so the setter can take its context after the coroutine resumes.
            setAsRingtone(view, viewModel.videoId)
        }
    }

    /** Fetches the video's sound, saves it in the download folder and makes it the ringtone; a failed fetch changes nothing. */
    fun setAsRingtone(view: View, videoId: String) {
        PermissionDialogHolder.requestPermission(this) {
            lifecycleScope.launch {
                // Any failure of the request ends the coroutine without a message. The ring result
                // supplies both the audio url and the title shown in the toast.
                val ring = runCatching { get<DataSource>().videoApi.videoRing(videoId).data }.getOrElse { return@launch }
                // Only the download runs on IO. RingtoneSetter and the toast run on the main
                // thread, lifecycleScope's dispatcher, after withContext returns.
                val file = runCatching { withContext(Dispatchers.IO) { downloadFile(ring.audioUrl) } }.getOrElse { return@launch }
                RingtoneSetter.setRingtone(view.context, file)
                ToastUtil.show(this@VestVideoSampleRingtoneActivity, "已将${ring.title}设置为铃声")
            }
        }
    }

    companion object {
        const val request = 0
    }
}
