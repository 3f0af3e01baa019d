package app.util2

import ak.c_2
import ak.d_2
import android.content.Context
import android.view.View
import app.navigation.views.MainNavigatorItem
import com.frame.mvvm.base.Ktx

class IconGridAdapter(
    private val labels: List<Int?>,
    private val colors: List<Int?>,
    private val iconColors: List<Int>,
    private val iconSizes: List<Int?>,
    private val icons: List<Int>,
    private val backgrounds: List<Int>,
    private val onClick: (position: Int) -> Unit) : ak.a_2() {
    override fun a(): Int = labels.size

    override fun c(context: Context, position: Int): d_2 {
        return MainNavigatorItem( Ktx.n.b() ).apply {

            labels[position]?.let {
                setText(it)
            } ?: run {
                visibility = View.INVISIBLE
            }
            colors[position]?.let { setTextColor( it ) }
            setIconColor(iconColors[position])
            setIconSize(iconSizes[position] ?: 0)
            setIcon(icons[position])
            setBackground(backgrounds[position])
            this.setOnClickListener {
                onClick( position )
            }
        }
    }

    override fun b(context: Context): c_2? = null
}
