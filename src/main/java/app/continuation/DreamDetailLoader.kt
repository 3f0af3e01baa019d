/*
 * Loads a dream by id and posts a list to the model: a Head item with the image URL and title,
 * followed by Data items that hold the content line by line as the TextView wraps it.
 */
package app.continuation

import android.widget.TextView
import app.repository.DreamRepository
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.viewmodel.DreamModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DreamDetailLoader(private val dreamId: Long, private val model: DreamModel, private val view: TextView) {

    suspend fun load() {
        val items = ArrayList<DreamRepository.TypedItem>()
        val dream = DreamRepository.getDreamDetails(dreamId)

        if (dream != null) {
            items.add(
                DreamRepository.TypedItem(
                    type = DataType.Head,
                    subtitle = dream.imgUrl,
                    label = dream.title
                )
            )
            // Splits the content into the lines the TextView lays it out in
            withContext(Dispatchers.Main) {
                val content = dream.content
                view.setText(content)
                val layout = view.layout
                // The layout is null until the TextView has been laid out, so in that case the
                // whole content becomes a single Data item.
                if (layout != null) {
                    val lineCount = layout.lineCount
                    for (i in 0 until lineCount) {
                        val start = layout.getLineStart(i)
                        val end = layout.getLineEnd(i)
                        // getLineEnd counts a line's trailing newline, so it is stripped to keep
                        // only the visible text.
                        val line = view.text.subSequence(start, end).toString().replace("\n", "")
                        items.add(DreamRepository.TypedItem(type = DataType.Data, note = line))
                    }
                } else {
                    items.add(DreamRepository.TypedItem(type = DataType.Data, note = content))
                }
            }
        }
        // This is also posted when the dream is not found, and the list is then empty.
        model.itemsLiveData.postValue(items)
    }
}
