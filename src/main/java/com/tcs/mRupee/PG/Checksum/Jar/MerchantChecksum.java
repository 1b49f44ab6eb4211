/*
 * Builds a checksum by joining the parameters with "+" in array order, appending the key after one
 * more "+", hashing that text with the JDK "SHA" message digest and writing the digest bytes as
 * lowercase hex. generateChecksum stores the key in a static field and reads it back straight
 * away, and it is synchronized so concurrent calls cannot interleave that set and get.
 */
package com.tcs.mRupee.PG.Checksum.Jar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MerchantChecksum {

    private static String cskey = null;

    private static String getCskey() {
        return cskey;
    }

    private static void setCskey(String cskey) {
        MerchantChecksum.cskey = cskey;
    }

    public static synchronized String generateChecksum(String[] parameters, String checksumKey) {

        String stChecksumText = null;
        String stAppender = "+";

        // For {"a","b"} with key "k" the text becomes "a+b+k"; an empty array leaves the text
        // null, and the concatenation below then yields "null+k".
        for (int i = 0; i < parameters.length; i++) {

            if (stChecksumText == null) {
                stChecksumText = parameters[i];
            } else {
                stChecksumText = stChecksumText + stAppender + parameters[i];
            }
        }
        setCskey(checksumKey);

        stChecksumText = stChecksumText + "+" + getCskey();
        return generateHash(stChecksumText);
    }


    /**
     * Hashes the given text and returns the hash as a lowercase hex string,
     * which is the checksum value.
     */
    private static String generateHash(String stChecksumText) {

        return getStringFromBytes(getHash(stChecksumText));
    }

    /**
     * Computes the SHA hash of the given string and returns it as a byte array.
     */
    private static byte[] getHash(String stStringforhash) {

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA");
        } catch (NoSuchAlgorithmException e) {
            System.err.println(
                    "SecurityMgrImpl : getHash(): Exception No Such Algorithm"
                            + e.toString());
        } catch (Exception ge) {
            System.err.println("@SecurityMgrImpl.getHash() :");
        }
        // getBytes uses the platform default charset, so non-ASCII parameters hash according to
        // that setting.
        return md.digest(stStringforhash.getBytes());
    }


    /**
     * Converts bytes into a lowercase hex string representing the checksum.
     */
    private static String getStringFromBytes(byte[] arrByInput) {

        StringBuffer stOutput = new StringBuffer();
        for (int i = 0; i < arrByInput.length; i++) {

            int in1;
            int in2;
            // Java bytes are signed, so -1 becomes 255 before being split into its high and low
            // nibbles.
            int inHash = arrByInput[i];
            if (inHash < 0) {

                inHash = 256 + inHash;
            }
            in1 = inHash / 16;
            in2 = inHash % 16;
            // Adding 87 maps 10..15 to 'a'..'f', and adding 48 maps 0..9 to '0'..'9'; for example
            // 255 splits into 15 and 15 and gives "ff".
            if (in1 > 9) {

                in1 = in1 + 87;
            } else {
                in1 = in1 + 48;
            }
            if (in2 > 9) {

                in2 = in2 + 87;
            } else {
                in2 = in2 + 48;
            }
            stOutput.append((char) in1);
            stOutput.append((char) in2);
        }
        return new String(stOutput);
    }
}
