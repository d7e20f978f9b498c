// Stand-in for the maker's sign-in library's token store (app.auth.AuthTokenHolder, closed, not served): the access
// token that the login server gave the signed-in user. The local sign-in (see AhzyLoginActivity) talks to no server,
// so there is never a token.
package app.auth

import android.content.Context

object AuthTokenHolder {
    class AuthToken(val access_token: String?)

    @JvmStatic
    fun getToken(context: Context?): AuthToken? = null
}
