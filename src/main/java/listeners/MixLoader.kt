package listeners

import android.webkit.WebViewClient

/** The WebViewClient of NewsWebView: pages load inside the view. */
class MixLoader : WebViewClient()
