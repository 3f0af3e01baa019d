/*
 * Builds the FAQ list adapter for a SleepFaqFragment. Clicking a row that holds an article opens
 * the article detail screen, passing a shared-element pair of the row's cover image and a
 * transition name that ends in the article id. Rows with no article ignore clicks. The adapter is
 * attached to the fragment's recycler view only when the fragment does not use an external list.
 */
package com.minolix.hp.ui.activity.sleep

import android.view.View
import androidx.core.util.Pair
import com.appsky.minolix.healthtracker.R
import messages.StringDecoder

class FaqAdapterFactory(
    private val fragment: SleepFaqFragment
) : () -> SleepFaqFragment.FaqAdapter {
    override fun invoke(): SleepFaqFragment.FaqAdapter {
        return SleepFaqFragment.FaqAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val faq = data[position].article
                if (faq != null) {
                    val pair = Pair<View, String>(
                        view.findViewById(R.id.iv_cover),
                        StringDecoder.decode("", "") + faq.id
                    )
                    SleepFaqDetailActivity.startDefault(fragment.hostActivity(), faq, pair)
                }
            }
            if(!fragment.useExternalList){
                // The non-null assertion requires the fragment's view binding to exist whenever
                // this factory is invoked without an external list.
                fragment.binding!!.recyclerView.adapter = this
            }
        }
    }
}
