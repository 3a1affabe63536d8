/*
 * Hashes the text's UTF-8 bytes with MD5 or SHA-1 and writes the digest as lowercase hex.
 */
package cn.callerio.news.utils

import java.security.MessageDigest

object EncryptUtils {

    @JvmStatic
    fun getMD5(text: String): String = digest("MD5", text)

    @JvmStatic
    fun encryptToSHA(text: String): String = digest("SHA-1", text)

    /**
     * Each byte becomes two hex digits (0x0f gives "0f"), so MD5 gives 32 characters and SHA-1
     * gives 40.
     */
    private fun digest(algorithm: String, text: String): String =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
