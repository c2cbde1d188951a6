// SDK stand-in.
package c5277_interfaces.enums;

public enum EMeasureType {
	EVENT_TIMESTAMP, DATAPACKET;

	public int get_id() {
		return ordinal();
	}
}
