/*
 * Keeps the remote story list in a LazyCache whose loader fetches it synchronously through
 * ApiClient. getStoryList copies whatever the cache returns into a new ArrayList, so callers may
 * change their list without touching the cached one.
 */
package app.repository

import app.api.ApiClient
import com.minolix.hp.network.entity.req.StoryListReq
import com.minolix.hp.network.entity.resp.StoryEntity
import messages.StringDecoder
import reflect.TypeHolder

/**
 * 故事仓库：缓存远程故事列表。
 */
object StoryRepository {

  val storyListCache = LazyCache(
    keyPrefix = StringDecoder.decode("", ""),
    elementType = object : TypeHolder<ArrayList<StoryEntity>>() {},
    loader = StoryListFetcher
  )

  suspend fun getStoryList(notify: ((List<StoryEntity>) -> Unit)?): MutableList<StoryEntity> {
    return ArrayList(storyListCache.get(notify))
  }

  private object StoryListFetcher : () -> MutableList<StoryEntity> {
    override fun invoke(): MutableList<StoryEntity> {
      val resp = ApiClient.api
        .getStoryList(StoryListReq())
        .execute()
        .body()
        ?.data
      // A missing body, data or list becomes an empty list instead of an error.
      val items = resp?.list ?: return mutableListOf()
      return items.toMutableList()
    }
  }
}
