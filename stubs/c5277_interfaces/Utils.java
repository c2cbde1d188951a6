// SDK stand-in.
package c5277_interfaces;

import java.util.HexFormat;

public class Utils {
	public static String printHexBinary(byte[] l_data) {
		return HexFormat.of().withUpperCase().formatHex(l_data);
	}
}
