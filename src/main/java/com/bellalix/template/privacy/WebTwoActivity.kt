package com.bellalix.template.privacy

/** The privacy policy page, shown as WebActivity shows its page. */
class WebTwoActivity : WebActivity()
