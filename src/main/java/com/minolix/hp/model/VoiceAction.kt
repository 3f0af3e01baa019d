package com.minolix.hp.model

/** What a news item's voice row is told: its length is known, it plays, it pauses, it moved on. */
enum class VoiceAction { INIT, PLAY, PAUSE, PROGRESS }
