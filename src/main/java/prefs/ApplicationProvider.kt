/*
 * Hands out the Koin-registered Application as a lazy() initializer.
 */
package prefs

import android.app.Application
import org.koin.java.KoinJavaComponent

object ApplicationProvider : () -> Application {
    override fun invoke(): Application = KoinJavaComponent.get(Application::class.java)
}
