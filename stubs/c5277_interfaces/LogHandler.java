// SDK stand-in.
package c5277_interfaces;

import c5277_interfaces.enums.ELogType;

public class LogHandler {
	public void log(ELogType l_type, Exception l_ex) {
		System.err.println(l_type + " " + l_ex);
	}
}
