/*
 * Converts between bytes and uppercase two-digit hex strings. A 256-entry table of digit pairs and
 * a map from digit to value are built once in the static block. Encoding looks each byte up in the
 * table, and decoding reads pairs of characters through the map.
 */
package pd.pfranz.util;

import java.util.Hashtable;

public class HexUtil {
  /**
   * hex[n] is the two-digit form of n from 0 to 255; for example, i=10 and j=5 give index 165,
   * whose entry is "A5".
   */
  private static String hex[] = new String[256];
  private static String hexdecimals[] = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};
  /**
   * This maps only uppercase digits, so lowercase letters are not found.
   */
  private static Hashtable hexHash;
  static {
    for (int i = 0; i < hexdecimals.length; i++) 
      for (int j = 0; j < hexdecimals.length; j++) 
        hex[i*16+j] = hexdecimals[i]+hexdecimals[j];
    hexHash = new Hashtable();
    for (int i = 0; i < hexdecimals.length; i++) 
      hexHash.put(hexdecimals[i],new Integer(i));
  }
  public static String hexString(byte b) {
    // The octal mask 0377 (255) turns a signed byte into 0..255; for example, -1 becomes 255,
    // which gives "FF".
    int num = b & 0377;
    return hex[num];
  }
  public static int hexValue(String hexChar) {
    Integer value = (Integer)hexHash.get(hexChar);
    // The result is -1 for any string that is not a single uppercase digit.
    if (value == null) return -1;
    return value.intValue();
  }
  public static int hexValue(char hexChar) {
    return hexValue(hexChar+"");
  }
  public static byte[] convertHexStringToByteArray(String str) {
    return convertHexStringToByteArray(new StringBuffer(str));
  }
  public static byte[] convertHexStringToByteArray(StringBuffer buf) {
    // An odd length rounds down, so "ABC" gives one byte and the trailing "C" is ignored.
    byte ret[] = new byte[buf.length()/2];
    for (int i = 0, j = 0; i+1 < buf.length(); i+=2, j++) {
      int high = hexValue(buf.charAt(i)), low = hexValue(buf.charAt(i+1));
      if (high < 0 || low < 0) throw new NumberFormatException("Not an uppercase hex pair: " + buf.substring(i, i+2));
      // "F0" gives 15*16+0 = 240, which the cast stores as -16.
      ret[j] = (byte)(high*16+low);
    }
    return ret;
  }
  public static String convertByteArrayToHexString(byte[] ba) {
    StringBuffer buf = new StringBuffer(ba.length*2);
    for (int i = 0; i < ba.length; i++) {
      int value = ba[i];
      // This undoes the sign of the byte: -16 becomes 240, which looks up "F0".
      if (value < 0) value += 256;
      buf.append(hex[value]);
    }
    return buf.toString();
  }  
  /**
   * A round-trip demo that prints the bytes as signed values, so "FF" prints as -1.
   */
  public static void main(String[] args) {
    byte[] bytes = convertHexStringToByteArray("FF00F0A010111544");
    for (int i = 0; i < bytes.length; i++)
      System.out.println("byte["+i+"] = " + bytes[i]);
    String str = convertByteArrayToHexString(bytes);
    System.out.println("str = " + str);
  }
}
