/*
 * Shows a bottom sheet for viewing and editing one medication's name, total amount, single dose
 * and unit, prefilled from the given entity when there is one. Confirming checks and parses the
 * fields, passes the resulting entity to onSelected and closes. The other button runs
 * onDetailsClick and closes. The values and callbacks exist only as constructor fields, so an
 * instance rebuilt by the system dismisses itself at once.
 */
package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogMedicineInfoBinding
import com.minolix.hp.db.entity.MedicationInfoEntity

class MedicineInfoBottomDialog(
    @JvmField val medicine: MedicationInfoEntity? = null,
    @JvmField val onSelected: (MedicationInfoEntity) -> Unit = {},
    @JvmField val onDetailsClick: () -> Unit = {}
) : BaseVbBottomSheetDialogFragment<DialogMedicineInfoBinding>() {

    @JvmField
    val onDismissed: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.apply {
            // Without an entity, the fields keep whatever text the layout gives them.
            medicine?.let { med ->
                nameText.text = med.name
                allText.text = med.all.toString()
                onceText.text = med.once.toString()
                unitText.text = med.unit
            }

            // Confirm: a medicine needs a name; the entity given is changed in place, or a new one made.
            detailsButton.setOnClickListener {
                val name = nameText.text.toString().trim()
                // A name that is empty or only whitespace leaves the dialog open after the toast.
                if (name.isEmpty()) {
                    ToastUtils.showShort(R.string.medication_need_name)
                    return@setOnClickListener
                }
                // Amounts that don't parse, such as empty text or "abc", become 0f, while "2.5"
                // becomes 2.5f.
                val all = allText.text.toString().toFloatOrNull() ?: 0f
                val once = onceText.text.toString().toFloatOrNull() ?: 0f
                val unit = unitText.text.toString().trim()
                // A given entity is changed in place, so the caller's object already holds the
                // edits before onSelected runs; otherwise a new entity is built with 0 as its
                // first value.
                val entity = medicine?.apply { this.name = name; this.all = all; this.once = once; this.unit = unit }
                    ?: MedicationInfoEntity(0, name, all, once, unit)
                onSelected(entity)
                dismiss()
            }

            selectButton.setOnClickListener {
                onDetailsClick()
                dismiss()
            }

            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
