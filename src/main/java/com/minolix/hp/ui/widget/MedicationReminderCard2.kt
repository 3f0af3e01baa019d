/*
 * Shows a sideways-scrolling card of today's medication doses and keeps it current for the screen
 * it is bound to. bind stores the owner, the fragment manager and a callback, and adds an observer
 * whose resume hook calls refresh. refresh reads the plans from the database off the main thread.
 * It turns them into time-sorted (reminder time, plan) pairs, then on the main thread gives them
 * to the adapter and reports whether any exist. The adapter draws each pair and marks one dose as
 * selected. handleCardClick and showTipDialog act on that selection and on the fragment manager
 * stored by bind.
 */
package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.minolix.hp.databinding.ViewMedicationReminderCard2Binding
import com.minolix.hp.db.entity.MarkState
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import util.DateFormatter
import app.ui.binding.dpToPx
import app.ui.binding.screenWidth
import app.ui.binding.CoroutineScopes
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.MedicationTimeComparator
import time.Clock
import kotlin.Pair
import listeners.CardBindingProvider
import app.ui.listeners.MedicationReminderClickListener
import app.click.TreatmentActionClickListener
import messages.StringDecoder

class MedicationReminderCard2(context: Context,attributeSet: AttributeSet?) :FrameLayout(context,attributeSet,0,0) {

    /**
     * Lazy, but init reads it at once, so the binding is built when the card is constructed.
     */
    private val binding:Lazy<ViewMedicationReminderCard2Binding> = lazy(
        CardBindingProvider(context)
    )

    var fragmentManager:FragmentManager?=null

    private val itemAdapter:Lazy<MedicationItemAdapter> = lazy(
        MedicationCard2AdapterProvider(this,context)
    )

    init {
        binding.value.run {
            // Horizontal, so doses scroll sideways; each item's width is set in convert.
            items.layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            items.adapter=itemAdapter.value
            takeText.setOnClickListener(
                MedicationReminderClickListener(this@MedicationReminderCard2,this,context)
            )
            rootLayout.setOnClickListener(TreatmentActionClickListener(context, 3))
        }
        // The root fills the card's width and wraps its content's height.
        addView(binding.value.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private var owner: LifecycleOwner? = null
    /**
     * Null until bind runs, so a refresh before bind fills the list but reports nothing.
     */
    private var onHasDoses: ((Boolean) -> Unit)? = null

    /** Shows the card on [owner]'s screen: its doses are read again each time the screen resumes. */
    fun bind(owner: LifecycleOwner, fragmentManager: FragmentManager, onHasDoses: (Boolean) -> Unit) {
        this.owner = owner
        this.fragmentManager = fragmentManager
        this.onHasDoses = onHasDoses
        // Each call adds another observer; binding twice to the same owner makes every resume run
        // refresh twice.
        owner.lifecycle.addObserver(MedicationReminderCard2AttachObserver(this))
    }

    /** Today's doses: each reminder time that is on, of each plan due today, at today's date, in time order. */
    fun refresh() {
        CoroutineScopes.ioScope.launch {
            // One timestamp is used for all the date and mark checks, so they agree with each
            // other.
            val now = Clock.now()
            val doses = SQLDatabase.getInstance().treatmentsDao().query()
                .filter { it.isNotOutOfDate(now) }
                .flatMap { plan ->
                    plan.markList = plan.markList?.filter { it.getCurRealState(now) != null }
                    // Only reminder times that are on become doses; a plan with two such times
                    // yields two pairs that share the plan.
                    plan.medicationTimeList.filter { it.isOn }.map { Pair(it.copy(time = DateFormatter.normalizeTime(it.time)), plan) }
                }
                .sortedWith { a, b -> MedicationTimeComparator<Any>().compare(a.first, b.first) }
            withContext(Dispatchers.Main) {
                // setList also clears the selection, so convert picks one again for the new list.
                itemAdapter.value.setList(doses)
                onHasDoses?.invoke(doses.isNotEmpty())
            }
        }
    }

    fun showToast(stringResId: Int) {
        ToastUtils.showShort(stringResId)
    }

    inner class MedicationItemAdapter: BaseQuickAdapter<Any?,BaseViewHolder>(R.layout.item_take, null) {

        /**
         * -1 means no dose is selected; convert sets it while binding rows.
         */
        var selectedPosition:Int= -1

        override fun setList(list: Collection<Any?>?) {
            selectedPosition= -1
            super.setList(list)
        }

        override fun convert(holder: BaseViewHolder, item: Any?) {
            // Unchecked cast: every item must be a pair built by refresh.
            item as Pair<MedicationTimeEntity,TreatmentsWithAll>
            holder.setText(R.id.tv_name,item.second.treatment.name)
            holder.setText(R.id.tv_time, DateFormatter.formatTime(item.first.time,StringDecoder.decode("", "")))
            holder.itemView.apply {
                val layoutParam=layoutParams as ViewGroup.MarginLayoutParams
                // Shows three and a half items per screen: a 1080 px screen less 48 dp (144 px at
                // 3x) leaves 936 px, and 936 / 3.5 gives 267 px.
                layoutParam.width=(((this@MedicationItemAdapter.context.screenWidth() - this@MedicationReminderCard2.dpToPx(48)) / 3.5).toInt()
                    .also { layoutParam.width = it })
                layoutParams=layoutParam
            }
            // No mark for this time id leaves mark null, so the default icon is used.
            val mark=item.second.markList?.find {
                it.targetTimeId==item.first.id
            }
            val icon=when(mark?.getCurRealState()){
                MarkState.MARK->R.drawable.svg_adopt_3
                MarkState.OUT_OF_DATE->R.drawable.svg_adopt_4
                else->R.drawable.svg_drug_1
            }
            // && binds tighter than ||: a row is selected if it has the default icon and nothing
            // is selected yet, or if it is the selected row. With states [MARK, none, none] bound
            // in order, row 1 becomes selected.
            if(icon==R.drawable.svg_drug_1&&selectedPosition==-1||selectedPosition==getItemPosition(item)){
                holder.getView<View>(R.id.iv_bg).run {
                    isSelected=true
                    selectedPosition=getItemPosition(item)
                }
            }else{
                holder.getView<View>(R.id.iv_bg).run {
                    isSelected=false
                }
            }
            holder.setImageResource(R.id.iv_state,icon)
            holder.itemView.apply {
                val layoutParam=layoutParams as ViewGroup.MarginLayoutParams
                // Only the last item gets a 12 dp right margin; the others are reset to 0 because
                // holders are reused.
                layoutParam.rightMargin=if(getItemPosition(item)==(itemCount-1)){
                    this@MedicationItemAdapter.context.dpToPx(12)
                }else{
                    0
                }
                layoutParams=layoutParam
            }
        }


    }

    companion object {

        @JvmStatic
        fun handleCardClick(
            card:MedicationReminderCard2,
            binding:ViewMedicationReminderCard2Binding, context: Context
        ) {
            // A dose is selected: its row is clicked. findViewByPosition gives null for a row that
            // is not laid out, and then nothing happens, but the method still returns.
            if(card.itemAdapter.value.selectedPosition!=-1){
                binding.items.layoutManager?.findViewByPosition(card.itemAdapter.value.selectedPosition)
                    ?.performClick()
                return
            }
            TreatmentListActivity.start(context, TreatmentListActivity.Companion.ReminderKind.REMINDER)
        }

        @JvmStatic
        fun showTipDialog(card:MedicationReminderCard2,stringResId:Int) {
            val fm=card.fragmentManager
            if(fm!=null){
                val hit=Ktx.app.getString(R.string.blood_pressure_Toast4)
                val suggestion=Ktx.app.getString(stringResId)
                val confirmText=null
                CommonTipDialog(hit, suggestion, confirmText).apply {
                    confirmListener=null
                    this.confirmText=null
                    secondaryText=null
                    secondaryListener=null
                    dismissListener=null
                    isCancelable=true
                }.show(fm, "")
            }
        }

    }


}
