// SDK stand-in.
package ru.p5277.cip.bus5277;

import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class Bus5277Packet {
	EFunc func;
	int addr;
	BodyRaw body;
	EResp resp = EResp.OK;

	public Bus5277Packet(EFunc l_func, int l_addr) {
		func = l_func;
		addr = l_addr;
	}

	public Bus5277Packet(EFunc l_func, int l_addr, BodyRaw l_body) {
		this(l_func, l_addr);
		body = l_body;
	}

	public EResp get_resp() {
		return resp;
	}

	public BodyRaw get_body() {
		return body;
	}
}
