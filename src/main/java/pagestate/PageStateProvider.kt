package pagestate

import com.welsalia.topon.module.common.PageState

/** A page that tells ad loaders whether it is in front. */
interface PageStateProvider {
    var pageState: PageState
}
