package listeners

import android.webkit.WebChromeClient

/** The chrome of the payment page: the web view's own handling of its dialogs and windows. */
class BalanceChromeClient : WebChromeClient()
