/*
 * Hosts `SleepMusicListFragment` as the whole content view. The category from the intent is passed
 * to it as a fragment argument.
 */
package com.minolix.hp.ui.activity.sleep

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.minolix.hp.network.entity.resp.MusicCategory
import messages.StringDecoder

/** The sounds of one category of the sleep home: hosts [SleepMusicListFragment] for it. */
class SleepMusicListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is created only on first creation; after recreation the restored fragment
        // keeps its arguments.
        if (savedInstanceState == null) {
            val fragment = SleepMusicListFragment()
            // The category is forwarded under a decoded argument key. A missing extra is forwarded
            // as null.
            fragment.arguments = bundleOf(StringDecoder.decode("", "") to intent.getSerializableExtra("category"))
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        fun start(activity: AppCompatActivity, category: MusicCategory?) {
            activity.startActivity(Intent(activity, SleepMusicListActivity::class.java).putExtra("category", category))
        }
    }
}
