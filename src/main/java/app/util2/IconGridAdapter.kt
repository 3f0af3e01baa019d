/*
 * Builds one navigator item per position from parallel lists, so every list must have at least as
 * many entries as labels. Tapping an item passes its position to onClick, and no indicator is
 * supplied.
 */
package app.util2

import adapter.NavigatorAdapter
import adapter.PagerIndicator
import adapter.PagerTitle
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
    private val onClick: (position: Int) -> Unit) : NavigatorAdapter() {
    override fun getCount(): Int = labels.size

    override fun getTitleView(context: Context, position: Int): PagerTitle {
        // The item is created from Ktx.app, not from the context argument.
        return MainNavigatorItem( Ktx.app ).apply {

            labels[position]?.let {
                setText(it)
            } ?: run {
                // A null label hides the whole item while INVISIBLE keeps its layout space, so
                // later items do not shift.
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

    override fun getIndicator(context: Context): PagerIndicator? = null
}
