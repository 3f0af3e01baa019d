/*
 * Loads sleep articles into the fragment's FAQ adapter inside a lifecycle coroutine. It picks an
 * ad scene by whether the fragment is secondary, fetches the articles, trims them to maxCount,
 * inserts ad rows, and then sets the list on the main thread. An empty result instead shows the
 * no-network view. If the network is available, that view also gets a message and a retry button
 * that calls refresh again.
 */
package com.minolix.hp.ui.activity.sleep

import app.ads.AdManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.minolix.hp.model.DataType
import com.minolix.hp.network.entity.resp.SleepArticles
import app.ui.binding.setThrottledClickListener
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.SleepRepository
import messages.StringDecoder
import common.AdConfigUtil

fun SleepFaqFragment.refresh() {
    lifecycleScope.launch {
        val faqPosition = if (isSecondary) 2 else 1
        var scene = StringDecoder.decode("", "")
        if (faqPosition == 2) {
            scene = StringDecoder.decode("", "")
        }
        // Hidden at the start of every call so a retry begins from a clean state.
        binding?.viewNoNetwork?.root?.visibility = View.GONE
        val actualScene = scene

        var (faqList, _) = SleepRepository.getSleepArticles(-1, !isSecondary)
        if (faqList.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The binding is read again here because the view may have been destroyed while
                // the articles were loading; in that case nothing is shown.
                val binding = this@refresh.binding ?: return@launch
                binding.viewNoNetwork?.root?.visibility = View.VISIBLE
                // With no network, the no-network view is shown with its default icon and content
                // and no retry button.
                if (AdConfigUtil.isNetworkAvailable(hostContext())) {
                    binding.viewNoNetwork?.icon?.visibility = View.GONE
                    binding.viewNoNetwork?.message?.text = getString(com.appsky.minolix.healthtracker.R.string.blood_pressure_Ai36)
                    binding.viewNoNetwork?.retryButton?.visibility = View.VISIBLE
                    binding.viewNoNetwork?.retryButton?.setThrottledClickListener {
                        binding.viewNoNetwork?.root?.visibility = View.GONE
                        refresh()
                    }
                }
            }
            return@launch
        }

        // A maxCount of -1 keeps every article. With maxCount 3 and 5 articles, the first 3 are
        // kept. With maxCount 10 and 5 articles, min keeps all 5.
        if (maxCount != -1) {
            faqList = faqList.subList(0, min(maxCount, faqList.size))
        }

        val resultList = ArrayList<SleepFaqFragment.FaqItem>()
        var index = 0
        var adPlayNumber = 1
        faqList.forEach { faqEntity: SleepArticles ->
            index++
            resultList.add(SleepFaqFragment.FaqItem(DataType.Faq_List, faqEntity))
            // Insert an ad item after every adInterval articles
            if (AdManager.isAllowed(actualScene)) {
                // Example: with adInterval 3 and 7 articles, ad rows follow the 3rd and 6th
                // articles, numbered 1 and 2. The scene check runs for each article.
                if (index % adInterval == 0) {
                    resultList.add(SleepFaqFragment.FaqItem(DataType.AD16, adPlayNumber = adPlayNumber++))
                }
            }
        }

        // The adapter updates views, so the list is swapped on the main thread.
        withContext(Dispatchers.Main) {
            faqAdapter.setList(resultList)
        }
    }
}
