// Host stand-in: the host and its bus with one simulated IR module.
package ru.p5277.cip.bus5277;

import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;
import c5277_interfaces.LogHandler;
import c5277_interfaces.Utils;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EProcResult;

import java.util.HashMap;
import java.util.HexFormat;
import java.util.Scanner;

import root.x0001x0017_5277_irmodule;

import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class Host {
	int module_addr = 1;
	byte[] got = {};
	Bus5277DeviceInstance driver = new x0001x0017_5277_irmodule(new LogHandler(), 0);

	{
		driver.iface = this;
		driver.addr = module_addr;
	}

	public Bus5277Packet communicate(Bus5277Packet l_req, int l_resp_len, int l_timeout, boolean l_uid) {
		Bus5277Packet resp = new Bus5277Packet(l_req.func, module_addr);
		if (l_req.addr != module_addr) {
			resp.resp = EResp.NO_ANSWER;
		} else if (EFunc.INFO == l_req.func) {
			resp.body = new BodyRaw(new byte[] { (byte) module_addr }, 0, 1);
		} else if (EFunc.ADDR_SET == l_req.func) {
			module_addr = l_req.body.get_data()[0] & 0xFF;
		} else {
			got = l_req.body.get_data();
		}
		return resp;
	}

	public String run(String l_line) {
		String[] a = l_line.split(" ");
		HashMap<Integer, ConfigurationRecord> records = new HashMap<>();
		HashMap<Integer, Object> measures = new HashMap<>();
		switch (a[0]) {
		case "get":
			EProcResult result = driver.get_configuration(records, false);
			return result + (EProcResult.OK == result ? " " + records.get(0).get_value() : "");
		case "set":
			records.put(0, new TextfieldCR(0, "ADDRESS", a[1], "\\d{1,3}"));
			result = driver.set_configuration(records, false);
			if (EProcResult.OK == result) {
				driver.addr = Integer.parseInt(a[1]);
			}
			return result.toString();
		case "exec":
			return driver.exec(ECommandType.SET_VALUE, Integer.parseInt(a[1]), HexFormat.of().parseHex(a[2])) + " "
					+ Utils.printHexBinary(got);
		case "event":
		case "data":
			int n = a.length;
			driver.data_parser(n > 2 ? Long.parseLong(a[1]) : 0, HexFormat.of().parseHex(a[n - 1]), measures, n < 3);
		}
		String out = "";
		for (EMeasureType type : EMeasureType.values()) {
			out += measures.containsKey(type.get_id()) ? type + "=" + measures.get(type.get_id()) + " " : "";
		}
		return out;
	}

	public static void main(String[] l_args) {
		Host host = new Host();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.println(host.run(in.nextLine()));
		}
	}
}
