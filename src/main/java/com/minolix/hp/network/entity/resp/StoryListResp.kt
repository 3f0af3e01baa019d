/*
 * Wraps the StoryEntity items of one story list response.
 */
package com.minolix.hp.network.entity.resp

class StoryListResp(
   val list: List<StoryEntity>
)
