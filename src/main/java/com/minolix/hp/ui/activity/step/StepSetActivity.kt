/*
 * Lets the user pick a daily step goal from a preset list and edit the height and weight values
 * held in SettingsStore. initView fills the list adapter with step counts and shows a stored goal
 * that is not in the list in a separate custom field. It wires each numeric field through
 * bindInputField, together with its minus, plus, cancel and save controls. Edits stay in the text
 * field until save writes them to SettingsStore and moves the matching baseline; cancel writes
 * that baseline back into both the field and SettingsStore.
 */
package com.minolix.hp.ui.activity.step

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.analytics.AnalyticsManager
import app.settings.SettingsStore
import app.step2.FocusVisibilityListener
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityStepSetBinding
import com.minolix.hp.ui.base.ToolbarActivity
import messages.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

class StepSetActivity : ToolbarActivity<BaseViewModel, ActivityStepSetBinding>() {

    /**
     * Built on the first read of value, which also attaches the adapter to the recycler, so that
     * first read must come after binding is available; initView does it when it sets the list.
     */
    val adapterLazy = lazy {
        StepSelectAdapter().also { adapter ->
            binding.recyclerTarget.adapter = adapter
        }
    }

    /**
     * Baselines read from SettingsStore when the activity object is built, firstStepValue for
     * height and secondStepValue for weight; the cancel handlers restore them and the save
     * handlers replace them with the newly stored value.
     */
    var firstStepValue = SettingsStore.height
    var secondStepValue = SettingsStore.weight

    /**
     * Gives a field a focus listener tied to its cancel and save views and a normalizing text
     * watcher, then fills it with value, so the watcher must be attached before the initial text
     * is set.
     */
    fun bindInputField(
        text: EditText,
        value: Float,
        cancelView: TextView,
        saveView: TextView
    ) {
        text.onFocusChangeListener = FocusVisibilityListener(cancelView, saveView)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val string = s.toString()
                // Blank text is left alone, so the user can clear the field while typing.
                if (string.trim().isNotEmpty()) {
                    // Detach while rewriting the text so this watcher is not re-entered
                    text.removeTextChangedListener(this)
                    // When the text contains the decoded marker, it is replaced by its
                    // whole-number part: text that fails to parse becomes 0, a parsed value is
                    // truncated toward zero by toInt, and the caret moves to the end.
                    if (string.contains(StringDecoder.decode("", ""))) {
                        text.setText((string.toFloatOrNull() ?: 0F).toInt().toString())
                        text.setSelection(text.text!!.length)
                    }
                    text.addTextChangedListener(this)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The initial value passes through the watcher just attached, so it is normalized by the
        // same rule as typed input.
        text.setText(value.toString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Logs an analytics event each time the view is set up, with false as the second argument.
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        binding.apply {
            setToolbarTitle(getString(R.string.blood_pressure_Step16))

            // The 200 entry is included only when the first decoded string contains the second;
            // otherwise the list starts at 2000.
            val stepList = if (StringDecoder.decode("", "").contains(StringDecoder.decode("", "")))
                arrayListOf(200, 2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000)
            else
                arrayListOf(2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000)
            adapterLazy.value.setList(stepList)

            // A goal outside the preset list has no checked row, so its number is shown in the
            // custom field instead.
            if (stepList.indexOf(SettingsStore.dailyStepGoal) == -1) {
                tvCustomStep.text = SettingsStore.dailyStepGoal.toString()
            }

            llCustomStep.setThrottledClickListener {

            }

            bindInputField(
                etHeight,
                SettingsStore.height,
                tvCancelHeight,
                tvSaveHeight
            )
            bindInputField(
                etWeight,
                SettingsStore.weight,
                tvCancelWeight,
                tvSaveWeight
            )

            ivHeightReduce.setThrottledClickListener {
                tvCancelHeight.visibility = View.VISIBLE
                tvSaveHeight.visibility = View.VISIBLE
                // Empty or blank text counts as 0 before decrementing.
                val oldValue = if (etHeight.text?.trim()?.isEmpty() == true) 0F else etHeight.text.toString()
                    .toFloat()
                // Digits after the separator, kept when decrementing
                val decimal = oldValue.toString()
                    .length - oldValue.toString().indexOf(StringDecoder.decode("", "")) - 1
                // decimal counts the characters after the first decoded marker in the value's
                // text; with the marker at index 3 of a 5-character string it is 1, so oldValue -
                // 1 is rounded to one place with HALF_DOWN. Both branches floor the result at 0.
                val newValue = if (decimal > 0) {
                    val newValue = max(
                        0F,
                        BigDecimal((oldValue - 1).toDouble()).setScale(decimal, RoundingMode.HALF_DOWN)
                            .toDouble().toFloat()
                    )
                    newValue
                } else {
                    max(0F, oldValue - 1)
                }
                etHeight.setText(newValue.toString())
            }

            ivHeightAdd.setThrottledClickListener {
                tvCancelHeight.visibility = View.VISIBLE
                tvSaveHeight.visibility = View.VISIBLE
                // Adds 1 and caps the result at 300, so 299.5 becomes 300 rather than 300.5; blank
                // text starts from 0.
                etHeight.setText(min(300F, (if (etHeight.text?.trim()?.isEmpty() == true) 0F else etHeight.text.toString().toFloat()) + 1).toString())
            }

            tvCancelHeight.setThrottledClickListener {
                tvCancelHeight.visibility = View.GONE
                tvSaveHeight.visibility = View.GONE
                // Cancel reverts the field and also writes the baseline back to SettingsStore, so
                // the stored height again matches the last saved or startup value.
                etHeight.setText(firstStepValue.toString())
                SettingsStore.height = firstStepValue
                etHeight.clearFocus()
                // Hides the soft keyboard from whichever view currently holds focus, only when the
                // input method reports itself active.
                currentFocus?.let {
                    it.context?.let { context ->
                        val inputMethod =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethod.isActive) {
                            inputMethod.hideSoftInputFromWindow(
                                it.windowToken,
                                0
                            )
                        }
                    }
                }
            }

            tvSaveHeight.setThrottledClickListener {
                tvCancelHeight.visibility = View.GONE
                tvSaveHeight.visibility = View.GONE
                val value = if (etHeight.text?.trim()?.isEmpty() == true) 0F else etHeight.text.toString()
                    .toFloat()
                // Negative input is stored as 0.
                SettingsStore.height = max(value, 0F)
                etHeight.clearFocus()
                currentFocus?.let {
                    it.context?.let { context ->
                        val inputMethod =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethod.isActive) {
                            inputMethod.hideSoftInputFromWindow(
                                it.windowToken,
                                0
                            )
                        }
                    }
                }
                // The saved value becomes the new baseline, so a later cancel returns to it rather
                // than to the value read at startup.
                firstStepValue = SettingsStore.height

            }

            ivWeightReduce.setThrottledClickListener {
                tvCancelWeight.visibility = View.VISIBLE
                tvSaveWeight.visibility = View.VISIBLE
                val oldValue = if (etWeight.text?.trim()?.isEmpty() == true) 0F else etWeight.text.toString()
                    .toFloat()
                // Digits after the separator, kept when decrementing
                val decimal = oldValue.toString()
                    .length - oldValue.toString().indexOf(StringDecoder.decode("", "")) - 1
                // Same decrement and rounding rule as for height, floored at 0.
                val newValue = if (decimal > 0) {
                    val newValue = max(
                        0F,
                        BigDecimal((oldValue - 1).toDouble()).setScale(decimal, RoundingMode.HALF_DOWN)
                            .toDouble().toFloat()
                    )
                    newValue
                } else {
                    max(0F, oldValue - 1)
                }
                etWeight.setText(newValue.toString())
            }

            ivWeightAdd.setThrottledClickListener {
                tvCancelWeight.visibility = View.VISIBLE
                tvSaveWeight.visibility = View.VISIBLE
                // Weight is capped at 500 instead of the 300 used for height.
                etWeight.setText(min(500F, (if (etWeight.text?.trim()?.isEmpty() == true) 0F else etWeight.text.toString().toFloat()) + 1).toString())
            }

            tvCancelWeight.setThrottledClickListener {
                // Unlike the height cancel, the field is reverted before the cancel and save
                // controls are hidden; the result is the same.
                etWeight.setText(secondStepValue.toString())
                SettingsStore.weight = secondStepValue
                etWeight.clearFocus()
                tvCancelWeight.visibility = View.GONE
                tvSaveWeight.visibility = View.GONE
                currentFocus?.let {
                    it.context?.let { context ->
                        val inputMethod =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethod.isActive) {
                            inputMethod.hideSoftInputFromWindow(
                                it.windowToken,
                                0
                            )
                        }
                    }
                }
            }

            tvSaveWeight.setThrottledClickListener {
                tvCancelWeight.visibility = View.GONE
                tvSaveWeight.visibility = View.GONE
                // Blank text saves as 0 and negative values are clamped to 0.
                SettingsStore.weight =
                    max(
                    if (etWeight.text?.trim()?.isEmpty() == true) 0F else etWeight.text.toString()
                        .toFloat(), 0F)
                etWeight.clearFocus()
                currentFocus?.let {
                    it.context?.let { context ->
                        val inputMethod =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethod.isActive) {
                            inputMethod.hideSoftInputFromWindow(
                                it.windowToken,
                                0
                            )
                        }
                    }
                }
                // Moves the weight baseline to the value just stored, so a later cancel returns to
                // it.
                secondStepValue = SettingsStore.weight
            }
        }
    }

    /**
     * Inner class so rows can read the activity's scope; each row shows one step count from the
     * list set in initView.
     */
    inner class StepSelectAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_set_step, null) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            // The check mark appears on the row whose count equals the stored goal; the preset
            // lists hold no duplicates, so at most one row is checked.
            holder.setText(R.id.tv_step, item.toString())
                .setVisible(R.id.iv_check, SettingsStore.dailyStepGoal == item)

            // Each bind installs a new listener carrying this row's count and the adapter, so a
            // recycled view holder never keeps a previous row's count.
            holder.itemView.setThrottledClickListener(StateSelectListener(item, this))
            holder.setVisible(R.id.iv_line, getItemPosition(item) != itemCount)
        }
    }
}
