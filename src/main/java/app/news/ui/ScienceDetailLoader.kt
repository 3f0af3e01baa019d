/*
 * Builds the article detail list in stages and then starts a background list update.
 * setupArticleContent fills items from activity.article. A first pass sends Data items through
 * appendSplit using splitMap, and a second pass sends that output through appendImageSplit using
 * altSplitMap. The anchor is then removed, the refresh spinner is stopped and the adapter gets the
 * final list. Finally an IO coroutine in the view model's scope runs ScienceListUpdateBlock with
 * the article's category, the same list and an inverted ad flag.
 */
package app.news.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.repository.AnalyticsConfig
import messages.StringDecoder
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.viewmodel.ScienceListUpdateBlock
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingDeque
import com.minolix.hp.db.entity.ArticlesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScienceDetailLoader(
    val activity: ScienceBaseDetailActivity,
    val splitMap: LinkedHashMap<String, String>,
    val items: ArrayList<InfoDetailBean<ArticlesEntity>>,
    val altSplitMap: LinkedHashMap<String, Pair<String, String>>,
    val anchor: View?,
    val textView: TextView?,
) :Runnable{
    override fun run() {
        // With a null article, setup is skipped, textView is never unwrapped, adResult is null and
        // items stay as they were.
        val adResult = activity.article?.let {
            AnalyticsConfig.setupArticleContent(
                textView!!,
                items,
                it,
                StringDecoder.decode("",""),
                StringDecoder.decode("",""),
                true,
                DataType.AD4_1
            )
        }
        val splitPair = ArrayList<InfoDetailBean<ArticlesEntity>>()
        // When splitMap is empty, items are copied straight into splitPair.
        if(splitMap.isEmpty()){
            splitPair.addAll(items)
        }else{
            val itemQueue = LinkedBlockingDeque<InfoDetailBean<ArticlesEntity>>(items)
            while (itemQueue.size>0){
                val item = itemQueue.removeFirst()
                if(item.type != DataType.Data){
                    splitPair.add(item)
                }else{
                    if(!TextUtils.isEmpty(item.splitContent)){
                        activity.appendSplit(splitMap, item.splitContent, splitPair, item)
                    }
                }
            }
        }
        // The second pass reads the first pass's output, so Data items added by appendSplit are
        // split again here.
        var finalList = ArrayList<InfoDetailBean<ArticlesEntity>>()
        if(altSplitMap.isEmpty()){
            finalList.addAll(splitPair)
        }else{
            val itemQueue = LinkedBlockingDeque<InfoDetailBean<ArticlesEntity>>(splitPair)
            while (itemQueue.size>0){
                val item = itemQueue.removeFirst()
                if(item.type != DataType.Data){
                    finalList.add(item)
                }else{
                    // As in the first pass, Data items with empty splitContent are dropped.
                    if(!TextUtils.isEmpty(item.splitContent)){
                        activity.appendImageSplit(altSplitMap, item.splitContent, finalList, item)
                    }
                }
            }
        }
        activity.binding.ll.removeView(anchor)
        // swipeRefresh may be null in this binding, and then no refresh state is changed.
        activity.binding.swipeRefresh?.isRefreshing = false
        activity.adapter.setList(finalList)
        val model = activity.viewModel
        // finalList is the same object handed to the adapter above, now read on an IO thread.
        model.viewModelScope.launch(Dispatchers.IO) {
            ScienceListUpdateBlock(
                when{
                        // Picks the category by comparing the article type with each value in
                        // order. A null article or a type that matches none of the values falls
                        // back to TYPE_ONE.
                        activity.article?.type == ScienceViewModel.ScienceCategory.TYPE_ONE.value -> {
                            ScienceViewModel.ScienceCategory.TYPE_ONE
                        }

                        activity.article?.type == ScienceViewModel.ScienceCategory.TYPE_TWO.value -> {
                            ScienceViewModel.ScienceCategory.TYPE_TWO
                        }

                        activity.article?.type == ScienceViewModel.ScienceCategory.TYPE_THREE.value -> {
                            ScienceViewModel.ScienceCategory.TYPE_THREE
                        }else -> {
                        ScienceViewModel.ScienceCategory.TYPE_ONE
                    }
                },
                finalList,
                !(adResult?: false),
                model
            ).execute()
        }
    }
}
