package listeners

import android.content.Context
import android.view.LayoutInflater
import com.minolix.hp.databinding.ViewMedicationReminderCard2Binding

/** Inflates the medication reminder card's own view; the card creates it lazily. */
class CardBindingProvider(private val context: Context) : () -> ViewMedicationReminderCard2Binding {
    override fun invoke(): ViewMedicationReminderCard2Binding =
        ViewMedicationReminderCard2Binding.inflate(LayoutInflater.from(context))
}
