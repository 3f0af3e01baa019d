package events

/** Posted when a quiz's result is left: the open quiz screens (topic info, results) close. */
class QuizExitEvent

/** Posted by a quiz page: [isLoading] true moves the quiz one question on, false one back. */
class LoadingEvent(val isLoading: Boolean)
