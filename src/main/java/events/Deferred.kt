package events

/** Posted on the event bus when the user's login state or power has changed. */
class Deferred
