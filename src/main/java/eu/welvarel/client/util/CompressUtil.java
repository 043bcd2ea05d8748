/*
 * Turns a byte array into GZIP data and back, wholly in memory, returning each result as a new
 * array.
 */
package eu.welvarel.client.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;

public class CompressUtil {

    public static byte[] compress(byte[] data) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(outputStream);

        try {
            IOUtils.copy(bis, gzip);
            // Writes the GZIP trailer, so even an empty input gives a non-empty result.
            gzip.finish();
        } finally {
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(gzip);
        }

        // Closing gzip also closed this stream, but closing a ByteArrayOutputStream has no effect,
        // so its bytes stay readable.
        return outputStream.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        // The constructor reads the GZIP header at once, so non-GZIP input throws IOException
        // here, before the try.
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            IOUtils.copy(gzip, outputStream);
        } finally {
            IOUtils.closeQuietly(gzip);
            IOUtils.closeQuietly(outputStream);
        }

        return outputStream.toByteArray();
    }
}
