/*
 * Retrofit multipart upload. type goes as the part named type, while the file part must carry its
 * own name and filename headers.
 */
package app.api

import cn.com.veltaza.app.model.ResultVO
import cn.com.veltaza.app.model.UploadFileVO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** File upload: the stored file's URL comes back. */
interface CommonService {
    @Multipart
    @POST("common/upload")
    suspend fun upload(@Part("type") type: RequestBody, @Part file: MultipartBody.Part): ResultVO<UploadFileVO>
}
