package solnoza.esolutions.com.solnoza.extras;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1 {

    public static String SHA1(String password) throws UnsupportedEncodingException, NoSuchAlgorithmException{
        String sha1;
        MessageDigest crypt = MessageDigest.getInstance("SHA-1");

        byte[] input = password.getBytes("iso-8859-1");
        //extract bytes from string

        crypt.update(input, 0, input.length);
        //check sha1 hash for input
        byte[] encrypted = crypt.digest();
        //extract digest bytes

        //two digits of hex for each byte
        sha1 = convertToHex(encrypted);

        return sha1;
    }

    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();

        for (byte b : data) {
            //load upper halfbyte first, then the lower one
            int halfbyte    = (b >>> 4) & 0x0F;
            int two_halfs   = 0;

            do{
                //if half byte > 9 = a-f
                if ((0 <= halfbyte) && (halfbyte <= 9)) {
                    buf.append((char) ('0' + halfbyte));

                }
                else {
                    buf.append((char) ('a' + (halfbyte - 10)));
                }

                halfbyte = b & 0x0F;
            }
            while(two_halfs++ < 1);

        }
        return buf.toString();
    }
}
