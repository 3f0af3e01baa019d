package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.click.ActionClickListener
import app.click.BindingClickListener
import com.facebook.internal.g0_2
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogMedicineInfoBinding
import com.minolix.hp.db.entity.MedicationInfoEntity

class MedicineInfoBottomDialog(
    @JvmField val medicine: MedicationInfoEntity?,
    @JvmField val onSelected: (MedicationInfoEntity) -> Unit,
    @JvmField val onDetailsClick: () -> Unit
) : BaseVbBottomSheetDialogFragment<DialogMedicineInfoBinding>() {

    @JvmField
    val onDismissed: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        vb?.apply {
            medicine?.let { med ->
                nameText.text = med.name
                allText.text = med.all.toString()
                onceText.text = med.once.toString()
                unitText.text = med.unit
            }

            detailsButton.setOnClickListener(BindingClickListener(this@MedicineInfoBottomDialog, this, 3))

            selectButton.setOnClickListener(ActionClickListener(this@MedicineInfoBottomDialog, 2))

            closeButton.setOnClickListener(g0_2(this@MedicineInfoBottomDialog, 7))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
