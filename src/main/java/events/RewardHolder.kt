package events

/** The recipe screen's ad slot was drawn with an ad: its [height]. */
class RewardHolder(val height: Int)
