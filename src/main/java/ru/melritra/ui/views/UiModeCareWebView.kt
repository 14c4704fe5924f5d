package ru.melritra.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the offer and policy pages; the fragments load and set it up as a plain WebView. */
class UiModeCareWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
