// SDK stand-in.
package ru.p5277.cip.bus5277;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.LogHandler;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;

import java.util.Arrays;
import java.util.HashMap;

import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public abstract class Bus5277DeviceInstance {
	protected String version;
	protected Host iface;
	protected Integer addr;
	LogHandler log;
	long time_delta;

	public Bus5277DeviceInstance(LogHandler l_log, long l_time_delta, int l_type) {
		log = l_log;
		time_delta = l_time_delta;
	}

	protected abstract void data_parser(long l_uptime, byte[] l_data, HashMap<Integer, Object> l_measures, boolean l_is_event);

	public abstract EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param);

	protected abstract EProcResult inquire_rs485(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events);

	public abstract EProcResult get_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid);

	public abstract EProcResult set_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid);

	protected EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param, int l_channels, ECommandType[] l_commands) {
		if (!Arrays.asList(l_commands).contains(l_command)) {
			return EProcResult.UNSUPPORTED;
		}
		if (l_channel_num < 1 || l_channel_num > l_channels) {
			return EProcResult.INVALID_DATA;
		}
		Bus5277Packet packet = new Bus5277Packet(EFunc.VALUE_SET, addr, new BodyRaw(l_param, 0, l_param.length));
		return EResp.OK == iface.communicate(packet, 4, 20, false).get_resp() ? EProcResult.OK : EProcResult.TIMEOUT;
	}

	protected long get_currentTimeMillis() {
		return System.currentTimeMillis() + time_delta;
	}

	protected void log(ELogType l_type, Exception l_ex) {
		log.log(l_type, l_ex);
	}
}
