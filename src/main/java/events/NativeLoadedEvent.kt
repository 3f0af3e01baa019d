package events

/** A native ad has loaded: a native card waiting for one may show it now. */
class NativeLoadedEvent
