package app.sleep.listener

/** Where the sleep music player was opened from (a sound list or a story), and the player itself as an ad place. */
enum class MusicItem { LIST, STORY, PLAYER }
