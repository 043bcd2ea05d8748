import eu.welvarel.client.util.CompressUtil;

// Gzips standard input to standard output; with -d, unzips it.
public class Gzip {
    public static void main(String[] args) throws Exception {
        byte[] in = org.apache.commons.io.IOUtils.toByteArray(System.in);
        boolean unzip = args.length > 0 && args[0].equals("-d");
        System.out.write(unzip ? CompressUtil.decompress(in) : CompressUtil.compress(in));
        System.out.flush();
    }
}
