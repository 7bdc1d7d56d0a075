/*
 * Gives each subclass one UserPreferences, created the first time it is used.
 */
package acr.browser.lightning.browser.activity

import acr.browser.lightning.preference.UserPreferences
import androidx.appcompat.app.AppCompatActivity

abstract class ThemableBrowserActivity : AppCompatActivity() {

    /**
     * lazy defers opening SharedPreferences until first use, after the activity has its context;
     * the constructor runs before that.
     */
    val userPreferences by lazy { UserPreferences(this) }
}
