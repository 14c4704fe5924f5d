/*
 * Shows the balance top-up screen. onViewCreated reads an HTML page from the app assets and turns
 * it into styled text with one clickable span wired to BalanceLinkListener. It also configures the
 * web view with its own chrome and web clients. The submit button checks the entered amount and
 * passes the click on to ClickActionListener only when the amount parses to at least 100. The
 * binding is assigned in onCreateView, so every view access in onViewCreated depends on that
 * having run first.
 */
package ru.melritra.feature.profile.ui

import com.alretia.imgpicker.ClickActionListener
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BalanceBinding
import app.res.StringIds
import html.CustomClickableSpan
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import listeners.BalanceChromeClient
import listeners.BalanceLinkListener
import listeners.BalanceWebViewClient
import ru.melritra.common.domain.usecase.pay.CreateBillUseCase
import vibration.BaseFragment

class BalanceFragment : BaseFragment() {
    lateinit var fragmentBinding: BalanceBinding

    lateinit var createBillUseCase: CreateBillUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BalanceBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val assetRoute = "file:///android_asset/add-balance-info.html"
        // The route is a constant, so this check always passes; it guards the prefix strip below.
        if (!assetRoute.startsWith("file:///android_asset/", false)) {
            throw IllegalArgumentException("assetRoute не верный, должен начинаться с file:///android_asset/")
        }

        // Читаем html-страницу из assets
        val htmlText: String = try {
            context.assets.open(assetRoute.replace("file:///android_asset/", "")).use { stream ->
            val reader: Reader? = try {
                BufferedReader(InputStreamReader(stream, "UTF8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }
            val buffer = CharArray(1024)
            val builder = StringBuilder()
            var read: Int
            // Each pass reads up to 1024 chars and appends only the count actually read; read
            // returns -1 at end of stream, which ends the loop, while a zero-length read just
            // loops again.
            do {
                read = reader!!.read(buffer, 0, 1024)
                if (read > 0) {
                    builder.append(buffer, 0, read)
                }
            } while (read >= 0)
            builder.toString()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }

        // The flags overload exists from API 24; FROM_HTML_MODE_LEGACY keeps the same block
        // spacing as the older one-argument call used below that level.
        val text: CharSequence = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }

        val spanAction = BalanceLinkListener(this)

        val sb: SpannableString
        if (text.isEmpty()) {
            sb = SpannableString("")
        } else {
            val spanForeColor = CustomClickableSpan(spanAction)

            // Кликабельным делаем слово «ссылке», а если его нет — конец текста
            var startSubString = text.lastIndex - 10
            var endSubString = text.lastIndex
            if (text.contains("ссылке", false)) {
                // indexOf finds the first, case-sensitive occurrence; if it starts at index 20 the
                // span is 20 to 26, exactly the six letters.
                startSubString = text.indexOf("ссылке", 0, false)
                endSubString = startSubString + 6
            }

            sb = SpannableString(text)
            sb.setSpan(spanForeColor, startSubString, endSubString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        fragmentBinding.tvInfo.text = sb
        // Without LinkMovementMethod the TextView does not dispatch taps to ClickableSpans, so the
        // link would not react.
        fragmentBinding.tvInfo.movementMethod = LinkMovementMethod.getInstance()


        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the view.
        fragmentBinding.webView.settings.useWideViewPort = true
        fragmentBinding.webView.settings.loadWithOverviewMode = true
        fragmentBinding.webView.settings.javaScriptEnabled = true
        fragmentBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        fragmentBinding.webView.settings.allowContentAccess = true
        fragmentBinding.webView.webChromeClient = BalanceChromeClient()
        fragmentBinding.webView.webViewClient = BalanceWebViewClient(this)

        // Only an error on amount is set here; amounts of 100 and above leave it unchanged.
        fragmentBinding.submit.setOnClickListener {

            // Отображаем ошибку при некорректной сумме
            when {
                (fragmentBinding.amount.text.toString().isEmpty()) -> fragmentBinding.amount.error = "Введите сумму"
                ((fragmentBinding.amount.text.toString().toIntOrNull() ?: 0) < 100) -> fragmentBinding.amount.error = "Сумма должна быть больше 100 рублей"

                else -> ClickActionListener(this, 7).onClick(it)
            }
        }
    }

    override fun getTitle() = StringIds.balance_settings_title

    override fun needsToolbar() = false

    override fun hasBackNavigation() = true
}
