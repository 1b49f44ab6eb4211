import java.util.Arrays;

import com.tcs.mRupee.PG.Checksum.Jar.MerchantChecksum;

/**
 * Prints the checksum of the parameters given on the command line, the key last:
 * java -cp target/classes example/ChecksumExample.java ORD1 100.00 key
 */
public class ChecksumExample {

    public static void main(String[] args) {
        String[] parameters = Arrays.copyOf(args, args.length - 1);
        System.out.println(MerchantChecksum.generateChecksum(parameters, args[args.length - 1]));
    }
}
