/*
 * Drives the TorviMex chat screen against StandInBackend. FAQ questions picked from the input
 * panel's dialog are sent and answered, both messages are stored in Room, and the toolbar's delete
 * flow clears them. Blank input neither enables the send button nor gets sent, and the panel
 * reports whether the keyboard is visible. Helpers read the adapter's texts, count a table's rows
 * with raw SQL, and click a RecyclerView child after a manual layout.
 */
package com.minolix.hp.ui.activity.torvimex

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.MessageContent
import com.minolix.hp.db.entity.MessageStatus
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.dialog.torvimex.TorviMexFaqDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wellness.await

@RunWith(RobolectricTestRunner::class)
class TorviMexChatTest {
    /**
     * Each message must be either a TextMessage or an AiTextMessage, because the cast fails the
     * test on any other content type.
     */
    private fun texts(a: TorviMexChatActivity) = a.adapter.data.map {
        (it.content as? MessageContent.TextMessage)?.content ?: (it.content as MessageContent.AiTextMessage).content
    }

    /**
     * Counts rows with a raw query on the Room database's readable connection. The table name goes
     * into the SQL as it is, so only fixed names are passed.
     */
    private fun count(table: String) =
        SQLDatabase.getInstance().openHelper.readableDatabase.query("select count(*) from $table").use { it.moveToFirst(); it.getInt(0) }

    private fun click(list: RecyclerView, index: Int) {
        // Measuring and laying out at 1000 × 1000 px creates the child views, so getChildAt(index)
        // returns a row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(index).performClick()
    }

    /** Picks the FAQ's [index]th question in the input panel's FAQ dialog, which sends it. */
    private fun askFaq(a: TorviMexChatActivity, index: Int) {
        a.binding.inputPanel.binding.faqLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<TorviMexFaqDialog>().single()
        // The dialog loads its questions asynchronously, and the test expects two of them.
        await { dialog.adapter.data.size == 2 }
        click(dialog.binding!!.rvFaq, index)
    }

    @Test
    fun twoQuestionsAreAnsweredKeptAndDeleted() {
        StandInBackend.start()
        val a = Robolectric.buildActivity(TorviMexChatActivity::class.java).setup().get()
        askFaq(a, 0)
        // Question first, then answer: the answer at index 1 counts as finished once its status is
        // NORMAL.
        await { a.adapter.data.size == 2 && a.adapter.data[1].status == MessageStatus.NORMAL }
        Thread.sleep(500) // the panel's clicks are throttled
        askFaq(a, 1)
        await { a.adapter.data.size == 4 && a.adapter.data[3].status == MessageStatus.NORMAL }
        val shown = texts(a)
        assertEquals("What is a normal blood pressure?", shown[0])
        // Only a fragment of each answer's text is checked.
        assertTrue(shown[1]!!.contains("120/80"))
        assertEquals("How much water should I drink?", shown[2])
        assertTrue(shown[3]!!.contains("8 cups"))
        // Four messages but one conversation, so both questions are kept in the same chat.
        assertEquals(4, count("TorviMexMessageEntity"))
        assertEquals(1, count("TorviMexConversationEntity"))

        a.binding.ivToolbarMore.performClick()
        // The delete entry lives in a popup window, which the test reaches through the
        // application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDeleteChat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup item only asks; the OK button in CommonTipDialog is what deletes the chat.
        a.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().requireView().findViewById<View>(R.id.tv_ok)!!.performClick()
        await { a.adapter.data.isEmpty() }
        assertEquals(0, count("TorviMexMessageEntity"))
        assertEquals(0, count("TorviMexConversationEntity"))
        assertEquals(View.VISIBLE, a.binding.lyEmpty.root.visibility)
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        StandInBackend.start()
        // Clearing the backend's record of requests means the check on /api/torviMex/doAsk sees
        // only this test's calls.
        StandInBackend.clearReceived()
        val a = Robolectric.buildActivity(TorviMexChatActivity::class.java).setup().get()
        val panel = a.binding.inputPanel
        panel.binding.inputField.setText("   ")
        assertFalse(panel.binding.sendButton.isEnabled)
        // setInputText with blanks must not send either. After 200 ms and an idle, the backend has
        // received no ask and nothing is stored.
        panel.setInputText("   ")
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(StandInBackend.received("/api/torviMex/doAsk").isEmpty())
        assertTrue(a.adapter.data.isEmpty())
        assertEquals(0, count("TorviMexMessageEntity"))
        panel.binding.inputField.setText("Is 130/85 high?")
        assertTrue(panel.binding.sendButton.isEnabled)
    }

    @Test
    fun theKeyboardShownThenHiddenIsToldAsHidden() {
        StandInBackend.start()
        val panel = Robolectric.buildActivity(TorviMexChatActivity::class.java).setup().get().binding.inputPanel
        // 600 is the keyboard height passed with the shown state; the hidden call passes 0.
        panel.onKeyboardStateChanged(true, 600)
        assertEquals(true, panel.ui.keyboardVisible.value)
        panel.onKeyboardStateChanged(false, 0)
        assertEquals(false, panel.ui.keyboardVisible.value)
    }
}
