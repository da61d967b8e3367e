package unnamed

import com.obrinex.ads.listapp.EcoListAppActivity

/** Loads the list again after a 401, with the token cached now, without a second retry. */
object TokenRefresher {
    suspend fun refreshAndReload(handler: TokenRequestHandler, activity: EcoListAppActivity) {
        handler.loadListApps(activity, AdsCacheManager.getAccessToken().orEmpty(), false)
    }
}
