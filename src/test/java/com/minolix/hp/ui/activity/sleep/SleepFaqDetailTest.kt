package com.minolix.hp.ui.activity.sleep

import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.databinding.FragmentSleepFaqBinding
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.network.entity.resp.SleepArticles
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wellness.await

@RunWith(RobolectricTestRunner::class)
class SleepFaqDetailTest {
    @Test
    fun anArticleFromTheHomesFaqOpensWithItsTextAndTheUnreadArticlesRecommended() {
        StandInBackend.start()
        val home = Robolectric.buildActivity(SleepHomeActivity::class.java).setup().get()
        home.binding.layoutHome.ivFaq.performClick()
        val faq = Robolectric.buildActivity(SleepFaqActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rv = (faq.binding as FragmentSleepFaqBinding).recyclerView
        await { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = Robolectric.buildActivity(SleepFaqDetailActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val rows = { (detail.binding.list.adapter as BaseQuickAdapter<InfoDetailBean<SleepArticles>, *>).data }
        await { rows().any { it.type == DataType.Data_Recommend } }
        assertEquals("Going to bed at the same time helps sleep.", rows().single { it.type == DataType.Data }.splitContent)
        // the guide list's articles follow as recommendations; once the opened one is marked read, the next detail leaves it out
        assertTrue(rows().filter { it.type == DataType.Data_Recommend }.any { it.info?.title == "Light before sleep" })
        await { runBlocking { SQLDatabase.getInstance().faqDao().queryAll() }.any { it.faqId == 1 } }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = Robolectric.buildActivity(SleepFaqDetailActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val nextRows = { (next.binding.list.adapter as BaseQuickAdapter<InfoDetailBean<SleepArticles>, *>).data.filter { it.type == DataType.Data_Recommend } }
        await { nextRows().isNotEmpty() }
        assertTrue(nextRows().none { it.info?.title == "A regular bedtime" })
    }

    @Test
    fun theWelcomesContinueOpensTheSleepHome() {
        val welcome = Robolectric.buildActivity(SleepWelcomeActivity::class.java).setup().get()
        welcome.binding.btnContinue.performClick()
        assertEquals(SleepHomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertTrue(welcome.isFinishing)
    }
}
