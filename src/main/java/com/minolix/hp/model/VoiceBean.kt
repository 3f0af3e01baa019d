/*
 * Pairs a voice action with a progress or max value that the secondary constructors set; only
 * action drives equality.
 */
package com.minolix.hp.model

import messages.StringDecoder

data class VoiceBean(val action: VoiceAction) {

  var progress: Int = 0
  var max: Int = 0

  constructor(progress: Int) : this(VoiceAction.PROGRESS) {
    this.progress = progress
  }

  constructor(max: Int, action: VoiceAction) : this(action) {
    this.max = max
  }

  /**
   * Same action with different progress or max still counts as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VoiceBean) return false
    return action == other.action
  }

  override fun hashCode(): Int {
    return action.hashCode()
  }

  override fun toString(): String {
    return StringDecoder.decode("", "") + action + ")"
  }

}
