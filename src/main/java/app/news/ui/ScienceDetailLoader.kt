package app.news.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.repository.AnalyticsConfig
import messages.StringDecoder
import com.minolix.hp.databinding.ActivityScienceDescBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.viewmodel.ScienceListUpdateBlock
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingDeque
import lj.e_2
import lj.u0_2

class ScienceDetailLoader(
    val activity: ScienceBaseDetailActivity,
    val splitMap: LinkedHashMap<String, Any>,
    val items: ArrayList<InfoDetailBean>,
    val altSplitMap: LinkedHashMap<String, Any>,
    val anchor: View?,
    val textView: TextView?,
) :Runnable{
    override fun run() {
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
        val splitPair = mutableListOf<InfoDetailBean>()
        if(splitMap.isEmpty()){
            splitPair.addAll(items)
        }else{
            val itemQueue = LinkedBlockingDeque<InfoDetailBean>(items)
            while (itemQueue.size>0){
                val item = itemQueue.removeFirst()
                if(item.type != DataType.Data){
                    splitPair.add(item)
                }else{
                    if(!TextUtils.isEmpty(item.splitContent)){
                        activity.splitPrimary(splitMap, item.splitContent, splitPair, item)
                    }
                }
            }
        }
        var finalList = mutableListOf<InfoDetailBean>()
        if(altSplitMap.isEmpty()){
            finalList.addAll(splitPair)
        }else{
            val itemQueue = LinkedBlockingDeque<InfoDetailBean>(splitPair)
            while (itemQueue.size>0){
                val item = itemQueue.removeFirst()
                if(item.type != DataType.Data){
                    finalList.add(item)
                }else{
                    if(!TextUtils.isEmpty(item.splitContent)){
                        activity.splitSecondary(altSplitMap, item.splitContent, finalList, item)
                    }
                }
            }
        }
        (activity.getBinding() as ActivityScienceDescBinding).llContent.removeView(anchor)
        (activity.getBinding() as ActivityScienceDescBinding).swipeRefresh?.isRefreshing = false
        activity.adapterLazy.value.setList(finalList)
        val model = activity.getViewModel() as ScienceViewModel
        e_2.d(
            model.viewModelScope,
            u0_2.c,
            0,
            ScienceListUpdateBlock(
                when{
                        activity.article?.type == 1 -> {
                            ScienceViewModel.ScienceCategory.TYPE_ONE
                        }

                        activity.article?.type == 2 -> {
                            ScienceViewModel.ScienceCategory.TYPE_TWO
                        }

                        activity.article?.type == 3 -> {
                            ScienceViewModel.ScienceCategory.TYPE_THREE
                        }else -> {
                        ScienceViewModel.ScienceCategory.TYPE_ONE
                    }
                },
                finalList,
                !(adResult?: false),
                model,
                null
            ),
            2
        )
    }
}
