// SDK stand-in.
package ru.p5277.cip.bus5277;

import java.util.Arrays;

public class BodyRaw {
	byte[] data;

	public BodyRaw(byte[] l_data, int l_offset, int l_length) {
		data = Arrays.copyOfRange(l_data, l_offset, l_offset + l_length);
	}

	public byte[] get_data() {
		return data;
	}
}
