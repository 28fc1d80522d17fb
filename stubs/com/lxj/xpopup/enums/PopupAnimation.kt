// Stand-in for XPopup, which is not served.
package com.lxj.xpopup.enums

enum class PopupAnimation { TranslateFromTop }
