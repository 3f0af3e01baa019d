/*
 * Wraps a list of TorviMexFaqEntity objects, reusing the database entity type directly.
 */
package com.minolix.hp.network.news.entity

import com.minolix.hp.db.entity.TorviMexFaqEntity

data class TorviMexFaqResp(val list: List<TorviMexFaqEntity>)
