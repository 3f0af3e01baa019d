package com.minolix.hp.model

/** Where a news item or article is shown; [id] is the value stored with it (NewsSourceEntity.source). */
enum class NewsShowSource(val id: Int) {
    Health(1), Science(2), Home(3), Push(4), Read(5), Recommend(6), Result(7), Newest(8), Sleep(9)
}
