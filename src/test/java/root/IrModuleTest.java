/*
 * Drives the IR module driver through Host.run text commands and checks the replies: reading and
 * changing the module address, sending a value on a channel, and parsing event and data packets.
 */
package root;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.p5277.cip.bus5277.Host;

public class IrModuleTest {
	Host host = new Host();

	@Test
	public void reads_and_sets_address() {
		assertEquals("OK 1", host.run("get"));
		assertEquals("INVALID_DATA", host.run("set 1"));
		assertEquals("FAULT", host.run("set x"));
		assertEquals("OK", host.run("set 7"));
		assertEquals("OK 7", host.run("get"));
	}

	@Test
	public void sends_value() {
		assertEquals("INVALID_DATA ", host.run("exec 2 0A"));
		assertEquals("OK 0A0B", host.run("exec 1 0A0B"));
	}

	@Test
	public void parses_packets() {
		// Host.run ends each printed measure with a space, hence the trailing space here.
		assertEquals("DATAPACKET=0102 ", host.run("event 0102"));
		assertEquals("EVENT_TIMESTAMP=10 DATAPACKET=AABB ",
				host.run("data " + System.currentTimeMillis() + " 020000001388AABB"));
	}
}
