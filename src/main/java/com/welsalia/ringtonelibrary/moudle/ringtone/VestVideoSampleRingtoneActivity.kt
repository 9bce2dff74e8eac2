package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.welsalia.ringtonelibrary.databinding.ActivityVestVideoSampleRingtoneBinding
import com.welsalia.ringtonelibrary.di.activityIntentViewModel
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment
import com.welsalia.ringtonelibrary.moudle.utils.getPlayer
import statusbar.fullScreen
import statusbar.translucent

// 定义 VestVideoSampleRingtoneActivity 类，继承自 MYBaseFragment 基础类
class VestVideoSampleRingtoneActivity : MYBaseFragment<ActivityVestVideoSampleRingtoneBinding, VestVideoSampleRingtoneViewModel>(){

    // 通过 activityIntentViewModel 初始化 ViewModel
    override val viewModel by activityIntentViewModel<VestVideoSampleRingtoneViewModel>()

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
        binding.vm = viewModel
        // Using the view's lifecycle rather than the fragment's keeps bound LiveData observers
        // from outliving the view.
        binding.lifecycleOwner = viewLifecycleOwner

        // 设置了一个返回点击事件
        binding.icReturn.setOnClickListener {
            // 关闭当前Activity
            requireActivity().finish()
        }

        // 通过 getPlayer() 创建播放器，并与播放器视图相关联
        binding.playerView.player = getPlayer(viewModel.videoUrl)

        // 设置按钮点击事件，将当前视频设置为铃声
        binding.setting.setOnClickListener {
            // The id is an empty string when no item was passed, and setAsRingtone receives it as
            // is.
            setAsRingtone(view, viewModel.videoId)
        }
    }

    companion object {
        const val request = 0
    }
}
