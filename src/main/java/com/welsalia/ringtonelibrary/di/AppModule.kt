/*
 * Declares the app's Koin graph: one DataSource, a download folder, and a factory for each view
 * model. The helpers at the end let fragments get Koin view models whose SavedStateHandle is
 * seeded from a chosen Bundle, by building the creation extras by hand. stateExtras needs an owner
 * that is both a SavedStateRegistryOwner and a ViewModelStoreOwner; otherwise its casts throw.
 * Fragment.viewModel prefers the state lambda and otherwise uses the fragment's arguments.
 * activityIntentViewModel scopes the model to the host activity, so fragments of one activity
 * share it, seeded from the intent extras.
 */
package com.welsalia.ringtonelibrary.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import com.fenlalin.redrivershortplays.viewmodel.HealthDetailViewModel
import com.fenlalin.redrivershortplays.viewmodel.HealthViewModel
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.ringtone.RandomListViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestDownloadViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestHomeViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestRankDetailNewViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestSearchViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoDetailItemViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoDetailViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoListViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoSampleCallInViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoSampleRingtoneViewModel
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoViewModel
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import util.PreferenceUtil
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * Qualifier that keeps the download folder apart from any other File definition.
 */
val downloadPathQualifier = named("downloadPath")

val appModule = module {
    single {
        val context = androidContext()
        // A stored content_base_url overrides the string resource; it is read once, when the
        // DataSource is first requested.
        DataSource(PreferenceUtil.getString(context, "content_base_url", context.getString(R.string.content_base_url)))
    }
    // mkdirs runs on first request, and a folder that already exists is left as is.
    single(downloadPathQualifier) { File(androidContext().filesDir, "download").apply { mkdirs() } }
    // viewModelOf builds each model through its constructor and resolves every parameter from this
    // graph; a parameter with no definition fails when the model is created.
    viewModelOf(::VestHomeViewModel)
    viewModelOf(::RandomListViewModel)
    viewModelOf(::VestSearchViewModel)
    viewModelOf(::VestRankDetailNewViewModel)
    viewModelOf(::VestDownloadViewModel)
    viewModelOf(::VestVideoViewModel)
    viewModelOf(::VestVideoListViewModel)
    viewModelOf(::VestVideoDetailViewModel)
    viewModelOf(::VestVideoDetailItemViewModel)
    viewModelOf(::VestVideoSampleRingtoneViewModel)
    viewModelOf(::VestVideoSampleCallInViewModel)
    viewModelOf(::HealthViewModel)
    viewModelOf(::HealthDetailViewModel)
}

/** Fragment 1.3 gives no creation extras, so the SavedStateHandle's owner and defaults are handed in here. */
fun stateExtras(owner: Any, defaults: Bundle?): CreationExtras = MutableCreationExtras().apply {
    set(SAVED_STATE_REGISTRY_OWNER_KEY, owner as SavedStateRegistryOwner)
    set(VIEW_MODEL_STORE_OWNER_KEY, owner as ViewModelStoreOwner)
    // Null defaults are skipped, so the handle then starts with no initial values.
    if (defaults != null) set(DEFAULT_ARGS_KEY, defaults)
}

/** A view model of this fragment whose SavedStateHandle starts from [state], else from the arguments. */
inline fun <reified T : ViewModel> Fragment.viewModel(noinline state: (() -> Bundle)? = null): Lazy<T> =
    koinViewModel(extrasProducer = { stateExtras(this, state?.invoke() ?: arguments) })

/** A view model of the host activity whose SavedStateHandle starts from the activity's intent extras. */
inline fun <reified T : ViewModel> Fragment.activityIntentViewModel(): Lazy<T> =
    activityViewModel(extrasProducer = { stateExtras(requireActivity(), requireActivity().intent.extras) })
