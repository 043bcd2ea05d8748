/*
 * Checks that CompressUtil round-trips bytes through the gzip format, and that decompress throws
 * IOException on input that is not complete gzip data.
 */
package eu.welvarel.client.util;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class CompressUtilTest {

    @Test
    public void compressThenDecompressGivesTextBack() throws IOException {
        byte[] data = "line one\nline two\n".getBytes();
        byte[] zipped = CompressUtil.compress(data);
        // 0x1f 0x8b is the gzip magic header; masking with 0xff turns the signed byte (-117 for
        // 0x8b) into the unsigned int it must equal.
        assertEquals(0x1f, zipped[0] & 0xff);
        assertEquals(0x8b, zipped[1] & 0xff);
        assertArrayEquals(data, CompressUtil.decompress(zipped));
    }

    @Test
    public void decompressThrowsOnBadInput() throws IOException {
        byte[] zipped = CompressUtil.compress("some text".getBytes());
        // The inputs are empty data, text with no gzip header, and valid output with its last four
        // bytes, the trailer's length field, cut off.
        byte[][] bad = {new byte[0], "not gzip".getBytes(), Arrays.copyOf(zipped, zipped.length - 4)};
        for (byte[] input : bad) {
            try {
                CompressUtil.decompress(input);
                fail("no IOException");
            } catch (IOException expected) {
            }
        }
    }
}
