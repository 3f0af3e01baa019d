package app.widget

import android.content.Context
import android.widget.PopupWindow

/** A tip shown over a view; a tap on it closes it ([app.splash.ActionClickListener]'s last branch). */
class TipPopupWindow(context: Context) : PopupWindow(context)
