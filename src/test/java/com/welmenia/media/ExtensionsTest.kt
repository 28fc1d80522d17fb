/*
 * Robolectric tests of the shared extension functions. They cover hashing and Base64, string
 * helpers, file and URL helpers, JSON conversion, and delivery of a login event through the bus
 * delegate.
 */
package com.welmenia.media

import android.graphics.Bitmap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.*
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.R
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun encrypt() {
        // The MD5 of "abc": md5 and hash of the same text agree, and hashing a file hashes its
        // contents.
        val md5 = "900150983cd24fb0d6963f7d28e17f72"
        assertEquals(md5, "abc".md5())
        assertEquals(md5, "abc".hash())
        assertEquals(md5, folder.newFile().apply { writeText("abc") }.hash())
        // A file that does not exist hashes to null instead of throwing.
        assertNull(File(folder.root, "missing").hash())
        assertEquals("aGk=", "hi".base64Encode())
        assertEquals("hi", "aGk=".base64Decode())
        // Decoding null gives an empty string.
        assertEquals("", null.base64Decode())
    }

    @Test
    fun strings() {
        assertEquals("和", R.string.txt_and.toText())
        // A space becomes %20 and a plus becomes %2B, not the form-style +.
        assertEquals("a%20b%2Bc", "a b+c".urlEncode())
        assertEquals("ab", "ab  ".dropLastWhileCompat { it.isWhitespace() })
        // Text that is all whitespace gives an empty string.
        assertEquals("", "  ".dropLastWhileCompat { it.isWhitespace() })
        assertTrue("https://a".isUrl)
        assertFalse("ftp://a".isUrl)
        assertFalse(null.isUrl)
        // Cuts the text to the given count and adds an ellipsis only when the text is longer.
        assertEquals("abc…", "abcdef".substringEllipsizeEnd(3))
        assertEquals("abc", "abc".substringEllipsizeEnd(3))
        // 3725000 ms is 1 h 2 min 5 s. Under an hour, 65000 ms prints as minutes and seconds only.
        assertEquals("1:02:05", 3725000L.formatTimeString())
        assertEquals("01:05", 65000L.formatTimeString())
    }

    @Test
    fun files() {
        val file = folder.newFile("a.txt")
        assertEquals(file, file.path.toFile())
        assertTrue(file.path.isFile())
        assertFalse(folder.root.path.isFile())
        // A bitmap 10 px wide counts as long at 31 px high but not at 30 px.
        assertTrue(Bitmap.createBitmap(10, 31, Bitmap.Config.ARGB_8888).isLongImg)
        assertFalse(Bitmap.createBitmap(10, 30, Bitmap.Config.ARGB_8888).isLongImg)
        assertFalse((null as Bitmap?).isLongImg)
        // The query and the fragment are ignored when taking the file name and the extension.
        assertEquals("b.mp4", "http://h/a/b.mp4?x=1".toFilename())
        assertEquals("mp4", "http://h/a/b.mp4#t".toMediaType())
        assertNull("".toMediaType())
    }

    @Test
    fun gson() {
        val user = UserInfo("138", null, "t")
        // Null fields are written out as null rather than left out.
        assertEquals("""{"phone":"138","nickName":null,"token":"t"}""", user.toJson())
        assertEquals(user, user.toJson().fromJson<UserInfo>())
        // Malformed JSON gives null instead of throwing.
        assertNull("{bad".fromJson<UserInfo>())
        assertEquals(listOf(user), listOf(user).toListJson().fromListJson<UserInfo>())
        assertNull("[{".fromListJson<UserInfo>())
    }

    @Test
    fun loginEventReachesObservers() {
        // The delegated bus receives what is posted under event_key_login_all.
        val bus by liveEventBus<UserInfo>()
        var got: UserInfo? = null
        bus.observeForever { got = it }
        LiveEventBus.get("event_key_login_all", UserInfo::class.java).post(UserInfo("1", null, null))
        // The main looper is drained so the posted event reaches the observer before the check.
        ShadowLooper.idleMainLooper()
        assertEquals("1", got?.phone)
    }
}
