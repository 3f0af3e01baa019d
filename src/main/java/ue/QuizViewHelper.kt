/*
 * QuizViewHelperTask fetches the quiz modules with a blocking call and passes them on the main
 * thread to QuizViewHelper.show. Show fills a RecyclerView whose rows open the topic info screen,
 * then runs onShown. When the request fails or lacks a list, show is never called and onShown does
 * not run.
 */
package ue

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.databinding.LayoutHealthQuizViewBinding
import com.minolix.hp.network.entity.resp.QuizModuleList
import com.minolix.hp.ui.activity.quiz.HealthQuizTopicInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the quiz modules in [view]'s list; a tapped module opens its topic info. [onShown] runs once
 * the modules are shown.
 */
class QuizViewHelper(
    private val scope: CoroutineScope,
    private val view: LayoutHealthQuizViewBinding,
    private val onShown: () -> Unit,
) {
    private val adapter = object : BaseQuickAdapter<QuizModuleList, BaseViewHolder>(R.layout.item_sleep_quiz) {
        override fun convert(holder: BaseViewHolder, item: QuizModuleList) {
            holder.setText(R.id.tvQuizContent, item.getHealthQuizTitle())
            Glide.with(holder.itemView).load(item.imgUrl).into(holder.getView(R.id.ivQuizContent))
        }
    }

    fun show(modules: List<QuizModuleList>) {
        // A null adapter marks the first call: the layout manager, adapter and click listener are
        // set once, and later calls only replace the data.
        if (view.rvSleepQuiz.adapter == null) {
            view.rvSleepQuiz.layoutManager = LinearLayoutManager(view.root.context)
            view.rvSleepQuiz.adapter = adapter
            // The tapped module is read from the adapter at tap time, so it follows the latest
            // setList.
            adapter.setOnItemClickListener { _, itemView, position ->
                val context = itemView.context
                context.startActivity(
                    Intent(context, HealthQuizTopicInfoActivity::class.java)
                        .putExtra(HealthQuizTopicInfoActivity.EXTRA_MODULE_LIST, adapter.getItem(position))
                )
            }
        }
        adapter.setList(modules)
        onShown()
    }
}

/** Loads the quiz modules from the backend and hands them to [helper] on the main thread. */
class QuizViewHelperTask(private val helper: QuizViewHelper) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val modules = try {
            // execute() blocks its thread until the answer arrives; any exception, or a missing
            // body, data or list, ends the task early.
            ApiClient.api.getQuizModuleList().execute().body()?.data?.list
        } catch (e: Exception) {
            null
        } ?: return
        // The switch to Main is needed because show touches views.
        withContext(Dispatchers.Main) { helper.show(modules) }
    }
}
