/*
 * Checks that generateChecksum gives one fixed hex digest for "ORD1", "100.00" and key "key", and
 * keeps giving it while another thread hashes with a different key.
 */
package com.tcs.mRupee.PG.Checksum.Jar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MerchantChecksumTest {

    @Test
    public void checksumIsSha1HexOfPlusJoinedParametersAndKey() {
        // printf 'ORD1+100.00+key' | sha1sum
        assertEquals("0f3a98b4098eb1295a18d6b1a2e3b3f084a67b6e",
                MerchantChecksum.generateChecksum(new String[] {"ORD1", "100.00"}, "key"));
    }

    @Test
    public void concurrentCallersEachHashWithTheirOwnKey() throws InterruptedException {
        // Runs alongside the loop below, hashing the same parameters with key "other".
        Thread other = new Thread(() -> {
            for (int i = 0; i < 100000; i++) {
                MerchantChecksum.generateChecksum(new String[] {"ORD1", "100.00"}, "other");
            }
        });
        other.start();
        // If the other thread's key mixes into a call, the digest changes and this assertion
        // fails.
        for (int i = 0; i < 100000; i++) {
            assertEquals("0f3a98b4098eb1295a18d6b1a2e3b3f084a67b6e",
                    MerchantChecksum.generateChecksum(new String[] {"ORD1", "100.00"}, "key"));
        }
        other.join();
    }
}
