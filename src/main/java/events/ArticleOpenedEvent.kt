package events

/** Posted when an article's detail opens. */
class ArticleOpenedEvent
