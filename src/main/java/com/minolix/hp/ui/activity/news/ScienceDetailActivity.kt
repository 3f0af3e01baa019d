package com.minolix.hp.ui.activity.news

/** The science article screen that [ScienceBaseDetailActivity.start] opens. */
class ScienceDetailActivity : ScienceBaseDetailActivity()
