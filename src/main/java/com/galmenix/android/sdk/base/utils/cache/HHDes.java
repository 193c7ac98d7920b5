/*
 * Encrypts text into unpadded Base64 and decrypts that Base64 back into text. The key bytes, the
 * character encoding and the cipher name all come from HHDesConfig, and both directions use the
 * same fixed eight-byte IV.
 */
package com.galmenix.android.sdk.base.utils.cache;

import android.util.Base64;

import com.galmenix.android.sdk.base.utils.secret.HHDesConfig;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class HHDes {

    /**
     * encode and decode share this IV, so decode only recovers text that was encrypted with this
     * IV and the same configured key.
     */
    private static byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};

    static String encode(String data) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        // The key is rebuilt from the configured string on every call, using the configured
        // encoding.
        SecretKeySpec key = new SecretKeySpec(HHDesConfig.getSIMPLE().getBytes(HHDesConfig.getENCODING()), HHDesConfig.getDES());
        Cipher cipher = Cipher.getInstance(HHDesConfig.getDES());
        cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
        byte[] encryptedData = cipher.doFinal(data.getBytes(HHDesConfig.getENCODING()));
        // NO_PADDING leaves off the trailing '=' characters, so decode must use the same flag.
        return Base64.encodeToString(encryptedData, Base64.NO_PADDING);
    }

    static String decode(String data) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key = new SecretKeySpec(HHDesConfig.getSIMPLE().getBytes(HHDesConfig.getENCODING()), HHDesConfig.getDES());
        Cipher cipher = Cipher.getInstance(HHDesConfig.getDES());
        cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
        // Undoes encode in reverse order: it Base64-decodes first, then decrypts. Malformed input
        // or the wrong key makes doFinal or Base64 throw, and the exception goes to the caller.
        byte[] decryptedData = cipher.doFinal(Base64.decode(data, Base64.NO_PADDING));
        return new String(decryptedData,HHDesConfig.getENCODING());
    }
}
