/*
 * Click listener that forwards every click to the static MedicationReminderCard2.handleCardClick,
 * passing the card, its view binding and the context captured at construction. The clicked view
 * itself is not used.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.minolix.hp.databinding.ViewMedicationReminderCard2Binding;
import com.minolix.hp.ui.widget.MedicationReminderCard2;

public final class MedicationReminderClickListener implements View.OnClickListener {
    public final MedicationReminderCard2 card;
    public final ViewMedicationReminderCard2Binding binding;
    public final Context context;

    /**
     * All three references are held for as long as the listener is attached, which keeps the card,
     * binding and context reachable.
     */
    public MedicationReminderClickListener(MedicationReminderCard2 card, ViewMedicationReminderCard2Binding binding, Context context) {
        this.card = card;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        MedicationReminderCard2.handleCardClick(this.card, this.binding, this.context);
    }
}
