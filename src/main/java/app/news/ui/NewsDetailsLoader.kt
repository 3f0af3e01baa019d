/*
 * Builds the news detail list on the activity and hands it to the detail adapter.
 * AnalyticsConfig.setupNewsContent fills items from the entity and the text view, and its result
 * is stored as activity.hasAd. A view-all row is then appended, and when splitMap has entries each
 * Data item is expanded through the activity's splitItem. Only after that is the anchor removed
 * from llContent and the list set, and both of these change views, so run is meant for the main
 * thread.
 */
package app.news.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.repository.AnalyticsConfig
import messages.StringDecoder
import com.minolix.hp.databinding.ActivityNewsDetailsBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingDeque

class NewsDetailsLoader(
    val activity: NewsDetailsActivity,
    val textView: TextView?,
    val items: ArrayList<InfoDetailBean<NewsEntity>>,
    val entity: NewsEntity,
    val splitMap: LinkedHashMap<String, Any>,
    val anchor: View?
) : Runnable{
    override fun run() {
        // textView is force-unwrapped, so a null textView throws here before items or the activity
        // change.
        var hasAd = AnalyticsConfig.setupNewsContent(
            textView!!,
            items,
            entity,
            StringDecoder.decode("",""),
            StringDecoder.decode("",""),
            false,
        )
        activity.hasAd = hasAd
        // The row is added after setup, so it is always last in items and, without splitting, last
        // on screen.
        items.add(InfoDetailBean<NewsEntity>(type = DataType.Data_ViewALL))
        val splitPair = mutableListOf<InfoDetailBean<NewsEntity>>()
        // An empty map passes items through unchanged, including Data items whose splitContent is
        // empty.
        if(splitMap.isEmpty()){
            splitPair.addAll(items)
        }else{
            // Only plain data items are split; every other item is kept as is
            val itemQueue = LinkedBlockingDeque<InfoDetailBean<NewsEntity>>(items)
            while (itemQueue.size>0){
                val item = itemQueue.removeFirst()
                if(item.type != DataType.Data){
                    splitPair.add(item)
                }else{
                    // A Data item with empty splitContent is neither split nor added, so it drops
                    // out of the list.
                    if(!TextUtils.isEmpty(item.splitContent)){
                        activity.splitItem(
                            splitMap,item.splitContent,splitPair,item
                        )
                    }
                }
            }
        }
        activity.binding.llContent.removeView(anchor)
        activity.getDetailAdapter().setList(splitPair)
    }

}
