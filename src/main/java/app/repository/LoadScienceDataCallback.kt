package app.repository

import app.ui.binding.CoroutineScopes
import com.minolix.hp.model.DataType
import com.minolix.hp.model.ScienceBean
import kotlinx.coroutines.launch

/** After the online check ([invoke]: true when fresh, null on a failed fetch) hands the cached articles to [onLoaded]. */
class LoadScienceDataCallback(
    private val onLoaded: (ArrayList<ScienceBean>?) -> Unit,
    private val limit: Int,
    private val type: DataType?,
    private val needAbnormalData: Boolean,
) : (Boolean?) -> Unit {
    override fun invoke(updated: Boolean?) {
        CoroutineScopes.ioScope.launch {
            val list = ScienceRepository.getCacheData(limit, type, needAbnormalData)
            onLoaded(if (updated == null && list.isNullOrEmpty()) null else list)
        }
    }
}
