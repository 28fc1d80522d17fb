// Stand-in for XPopup's animation names (com.github.li-xiaojun:XPopup), not served here.
package com.lxj.xpopup.enums

enum class PopupAnimation { TranslateFromTop }
