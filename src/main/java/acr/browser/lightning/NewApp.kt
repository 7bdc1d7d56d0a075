/*
 * Shows one screen whose button opens the store page of another package, named in the launching
 * intent.
 */
package acr.browser.lightning

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

/**
 * The app has moved to the package in the extra "name": this opens its store page.
 */
class NewApp : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_app)
        // Read once at creation. A missing extra leaves name null, which the string template below
        // turns into the text null.
        val name = intent.getStringExtra("name")
        findViewById<Button>(R.id.open_store)!!.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$name")))
        }
    }
}
