/*
 * Driver for one device on the 5277 bus. It turns raw packets into measures: a hex dump of the
 * payload and, for polled data, an event timestamp. It accepts SET_VALUE commands through the base
 * exec, reports RS-485 inquiry as unsupported, and reads or changes the bus address with INFO and
 * ADDR_SET exchanges over iface.
 */
package root;

import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;

import c5277_interfaces.LogHandler;
import c5277_interfaces.Utils;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;

import java.nio.ByteBuffer;
import java.util.HashMap;

import ru.p5277.cip.bus5277.BodyInfo;
import ru.p5277.cip.bus5277.BodyRaw;
import ru.p5277.cip.bus5277.Bus5277DeviceInstance;
import ru.p5277.cip.bus5277.Bus5277Packet;
import ru.p5277.cip.bus5277.enums.ECRName;
import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class x0001x0017_5277_irmodule extends Bus5277DeviceInstance {

	public x0001x0017_5277_irmodule(LogHandler l_log, long l_time_delta) {
		super(l_log, l_time_delta, 14);
		version = "0.1";
	}

	@Override
	protected void data_parser(long l_uptime, byte[] l_data, HashMap<Integer, Object> l_measures, boolean l_is_event) {
		int offset = 0;
		int data_len = l_data.length;
		// Polled data has a 6-byte header: a length byte, then a 5-byte uptime counter. Event data
		// has no header, so the whole array is the payload.
		if (!l_is_event) {
			data_len = l_data[0] & 0xFF;
			// A zero length means no stored data, so no measures are added.
			if (0 == data_len) {
				return;
			}
			// Three zero bytes plus five counter bytes fill a big-endian long. For example, bytes
			// 00 00 00 00 64 read as 100, so event_time is 200.
			ByteBuffer bb = ByteBuffer.allocate(8);
			bb.put((byte) 0);
			bb.put((byte) 0);
			bb.put((byte) 0);
			bb.put(l_data, 1, 5);
			bb.flip();
			long event_time = bb.getLong() * 2;
			// The event happened (uptime - event_time) before now. With uptime 10000 and
			// event_time 8000 it is 2000 ms ago, and the result is converted to seconds.
			l_measures.put(EMeasureType.EVENT_TIMESTAMP.get_id(),
					(int) ((get_currentTimeMillis() - (l_uptime - event_time)) / 1000));
			offset += 6;
		}
		BodyRaw body = new BodyRaw(l_data, offset, data_len);
		l_measures.put(EMeasureType.DATAPACKET.get_id(), Utils.printHexBinary(body.get_data()));
	}

	@Override
	public EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param) {
		return exec(l_command, l_channel_num, l_param, 1,
				new ECommandType[] {
						ECommandType.SET_VALUE,
				});
	}

	@Override
	protected EProcResult inquire_rs485(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events) {
		return EProcResult.UNSUPPORTED;
	}

	@Override
	public EProcResult get_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
		// INVALID_DATA is kept for any response other than OK or NO_ANSWER.
		EProcResult result = EProcResult.INVALID_DATA;
		try {
			/*
			 * BUS_5277_INFO
			 * находим устройство в шине по его текущему адресу. любая секция этого
			 * устройства содержит информацию о его адресе
			 */
			Bus5277Packet resp_b5p = (Bus5277Packet) iface
					.communicate(new Bus5277Packet(EFunc.INFO, addr.intValue()), 36, 20, false);
			if (EResp.OK == resp_b5p.get_resp()) {
				BodyInfo bi = new BodyInfo(((BodyRaw) resp_b5p.get_body()).get_data(), 0);
				// Record key 0 carries the address as text, restricted to 1–3 digits.
				// set_configuration reads the same key.
				l_records.put(0, new TextfieldCR(0, ECRName.ADDRESS.toString(), Integer.toString(bi.get_bus_addr()),
						"\\d{1,3}"));
				result = EProcResult.OK;
			} else if (EResp.NO_ANSWER == resp_b5p.get_resp()) {
				result = EProcResult.TIMEOUT;
			}
		} catch (Exception ex) {
			log(ELogType.ERR, ex);
			result = EProcResult.FAULT;
		}
		return result;
	}

	@Override
	public EProcResult set_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
		EProcResult result = EProcResult.INVALID_DATA;
		try {
			// A missing record or a non-numeric value throws an exception and ends as FAULT.
			int _addr = Integer.parseInt(l_records.get(0).get_value());
			if (_addr == addr.intValue()) {
				return result; // а чё менять-то))?
			}
			Bus5277Packet resp_b5p = (Bus5277Packet) iface
					.communicate(new Bus5277Packet(EFunc.ADDR_SET, addr.intValue(), new BodyRaw(
							new byte[] { (byte) _addr }, 0, 1)), 4, 20, false);
			if (EResp.OK == resp_b5p.get_resp()) {
				result = EProcResult.OK;
			} else if (EResp.NO_ANSWER == resp_b5p.get_resp()) {
				result = EProcResult.TIMEOUT;
			}
		} catch (Exception ex) {
			log(ELogType.ERR, ex);
			result = EProcResult.FAULT;
		}
		return result;
	}

}
