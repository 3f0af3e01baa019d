package events

import com.minolix.hp.model.VoiceBean

/** Asks the news list to load afresh from the top. */
class NewsUpdateEvent

/** Asks the screens that failed to load for want of a network to try again. */
class NetworkRetryEvent

/** A news item's voice row asks the player to start or seek ([bean]'s action and progress). */
class VoiceEvent(val bean: VoiceBean)
