/*
 * Makes SHA1withRSA signatures over UTF-8 text with a Base64 PKCS#8 RSA private key.
 */
package com.spark.sparkcloudenglish.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {

	/**
	 * 用 Base64 编码的 PKCS#8 私钥对内容做 SHA1withRSA 签名，结果为 Base64；不能签名时为空串
	 */
	public static String sign(String content, String privateKey) {
		try {
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
			signature.update(content.getBytes("UTF-8"));
			// NO_WRAP keeps the signature on one line with no newline characters.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			// Callers have to test for the empty string, because every failure comes back as that
			// value instead of an exception.
			return "";
		}
	}
}
