package listeners

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.melritra.feature.profile.ui.BalanceFragment

/** Ends the loading of the screen's button when the payment page has loaded or failed to. */
class BalanceWebViewClient(private val fragment: BalanceFragment) : WebViewClient() {

    private var mainFrameFailed = false

    override fun onPageFinished(view: WebView, url: String?) {
        if (!mainFrameFailed) fragment.fragmentBinding.submit.loadingSuccessful()
        mainFrameFailed = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            mainFrameFailed = true
            fragment.fragmentBinding.submit.loadingFailed()
        }
    }
}
