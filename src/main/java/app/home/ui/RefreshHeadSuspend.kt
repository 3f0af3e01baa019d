/*
 * Suspending action that reads the current pair of MeasureType and PushCandidate from
 * PushTypeRepository and switches the tracker header between two layouts. When the candidate's
 * rank is 0, layoutMainTop is shown, viewIndicator and viewTop are hidden, and swiping viewPager
 * is disabled. Any other rank reverses all four settings.
 */
package app.home.ui

import android.view.View
import app.repository.MeasureType
import app.repository.PushCandidate
import app.repository.PushTypeRepository
import com.minolix.hp.databinding.FragmentTrackerBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshHeadSuspend(private val binding: FragmentTrackerBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val funType = Ref.ObjectRef<Pair<MeasureType, PushCandidate>>()
        // The repository call runs on whatever dispatcher the caller is using. Only the view
        // changes below are moved to Main.
        funType.element = PushTypeRepository.getFunType()
        // Header views are updated on the main thread
        withContext(Dispatchers.Main) {
            binding.layoutMainTop.visibility =
                if (funType.element.second.rank == 0) View.VISIBLE else View.GONE
            binding.viewIndicator.visibility =
                if (funType.element.second.rank == 0) View.GONE else View.VISIBLE
            binding.viewTop.visibility =
                if (funType.element.second.rank == 0) View.GONE else View.VISIBLE
            // For example, rank 3 hides layoutMainTop, shows the indicator and top view, and lets
            // the user swipe between pages.
            binding.viewPager.isUserInputEnabled = funType.element.second.rank != 0
        }
    }
}
