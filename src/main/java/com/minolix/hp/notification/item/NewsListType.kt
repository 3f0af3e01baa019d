/*
 * Captures ArrayList<NewsEntity> as a generic type so Gson can build NewsEntity elements.
 */
package com.minolix.hp.notification.item

import com.google.gson.reflect.TypeToken
import com.minolix.hp.db.entity.NewsEntity

import java.util.ArrayList

class NewsListType : TypeToken<ArrayList<NewsEntity>>()
