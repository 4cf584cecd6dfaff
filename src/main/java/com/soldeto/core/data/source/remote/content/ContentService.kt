package com.soldeto.core.data.source.remote.content

import com.soldeto.core.data.source.remote.response.ContentResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ContentService {
    /** The whole content when the server's version is newer than the one given, else 204. */
    @GET("content")
    fun get(@Query("version") version: Long): Call<ContentResponse>

    /** A file such as an exercise video; a relative url is resolved against the base URL. */
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
