/*
 * Declares the content server's endpoints as Retrofit interfaces and builds both on one Retrofit
 * instance that uses Gson. Every response arrives wrapped in ApiResponse, and paged lists also
 * carry a total.
 */
package com.welsalia.ringtonelibrary.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.data.bean.ring.TypeListBean
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The envelope of every response; only data is read from it.
 */
class ApiResponse<T>(val data: T)

/**
 * One page of items plus the total across all pages.
 */
class PageData<T>(val data: List<T>, val total: Int)

/** Ring pages count from 1; video pages from 0, so page k of size 1 is the k-th video. */
interface RingApi {
    @GET("ring/hotWord")
    suspend fun hotWord(): ApiResponse<String>

    @GET("ring/types")
    suspend fun types(): ApiResponse<List<TypeListBean>>

    @GET("ring/hot")
    suspend fun hotList(@Query("page") page: Int): ApiResponse<PageData<RingDataBean>>

    @GET("ring/search")
    suspend fun search(@Query("keyword") keyword: String, @Query("page") page: Int): ApiResponse<PageData<RingDataBean>>

    @GET("ring/typeList")
    suspend fun typeList(@Query("typeId") typeId: String, @Query("page") page: Int): ApiResponse<PageData<RingDataBean>>
}

interface VideoApi {
    @GET("video/types")
    suspend fun types(): ApiResponse<List<TypeListBean>>

    @GET("video/list")
    suspend fun videoList(
        @Query("typeId") typeId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): ApiResponse<PageData<VideoBean>>

    @GET("video/ring")
    suspend fun videoRing(@Query("id") id: String): ApiResponse<RingDataBean>
}

class DataSource(baseUrl: String) {
    /**
     * Retrofit requires baseUrl to end with a slash; otherwise building throws.
     */
    private val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    val ringApi: RingApi = retrofit.create(RingApi::class.java)
    val videoApi: VideoApi = retrofit.create(VideoApi::class.java)

    /**
     * Fetches once when the LiveData is first observed. A failed request emits nothing, so
     * observers are left with no value rather than an error.
     */
    fun videoTabList(): LiveData<List<TypeListBean>> = liveData { runCatching { videoApi.types().data }.onSuccess { emit(it) } }
}
