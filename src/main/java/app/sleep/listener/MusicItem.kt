package app.sleep.listener

/** Where the sleep music player was opened from: a sound list or a story. */
enum class MusicItem { LIST, STORY }
