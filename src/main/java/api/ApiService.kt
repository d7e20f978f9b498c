package api

import com.bradelio.liveling.data.bean.ResourceManageBean
import com.bradelio.liveling.data.bean.ReutBean
import retrofit2.http.GET

/**
 * The app's server API (Retrofit).
 */
interface ApiService {
    /** The image stickers offered in the video editor. */
    @GET("api/resource/manage")
    suspend fun getResourceManage(): ReutBean<ResourceManageBean>
}
