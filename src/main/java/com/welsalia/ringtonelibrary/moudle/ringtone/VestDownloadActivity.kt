/*
 * Lists the files in the download folder and lets the user play, delete or set them as a ringtone
 * through the adapter's actions. The folder is taken from Koin. It is read on the IO dispatcher,
 * sorted by modification time and given to the adapter. A LiveData flag tells the layout whether
 * the folder is empty. Deleting a file calls loadDownloadedFiles again, so the list is rebuilt
 * from disk.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.EventTracker
import com.welsalia.common.util.AppPermissionUtil
import com.welsalia.ringtonelibrary.databinding.ActivityVestDownloadBinding
import com.welsalia.ringtonelibrary.di.downloadPathQualifier
import com.welsalia.ringtonelibrary.di.viewModel
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class VestDownloadActivity : MYBaseFragment<VestDownloadViewModel, ActivityVestDownloadBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The adapter is built on first access and shares listState with the view model. Each action
     * holds this fragment.
     */
    private val adapter by lazy {
        VestDownloadAdapter(
            viewModel.value.listState,
            ItemClickAction(),
            ConfirmDeleteDialogAction(this),
            RequestSetRingtoneAction(this)
        )
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.initView(view, savedInstanceState)
        // If write-settings access is missing, tracking is sent and the method returns early,
        // after super.initView has already run.
        if (!AppPermissionUtil.requestWriteSettings()) {
            EventTracker.track_setting(requireContext())
            return
        }
    }

    private val viewModel: Lazy<VestDownloadViewModel> = viewModel()

    /** Deletes the file after the confirm dialog, then lists the folder again. */
    val onItemDelete: ((File) -> Unit)? = { file ->
        file.delete()
        loadDownloadedFiles()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel.value
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding<ActivityVestDownloadBinding>().vm = viewModel.value
        getBinding<ActivityVestDownloadBinding>().lifecycleOwner = viewLifecycleOwner
        getBinding<ActivityVestDownloadBinding>().recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        getBinding<ActivityVestDownloadBinding>().recyclerView.adapter = adapter
        loadDownloadedFiles()
        getBinding<ActivityVestDownloadBinding>().back.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    // Lists the downloaded files, oldest first, and flags whether the folder is empty
    fun loadDownloadedFiles() {
        // The path is looked up again on every call, so each reload uses the current binding.
        val downloadPath = GlobalContext.get().get<File>(downloadPathQualifier)
        // lifecycleScope cancels the work if the fragment is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Files are sorted by lastModified in ascending order. For example, times 300,
                // 100, 200 are shown as 100, 200, 300. If listFiles returns null, null is
                // submitted.
                adapter.submitList(downloadPath.listFiles()?.asList()?.sortedBy { it.lastModified() })
                // listFiles is read a second time. postValue is needed because this runs off the
                // main thread, and it posts null when the folder cannot be listed.
                viewModel.value.isEmptyList.postValue(downloadPath.listFiles()?.asList()?.isEmpty())
            }
            withContext(Dispatchers.Main) {
                // This forces every visible row to be bound again after the submit.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
