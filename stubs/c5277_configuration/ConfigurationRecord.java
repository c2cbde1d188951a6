// SDK stand-in.
package c5277_configuration;

public class ConfigurationRecord {
	protected String value;

	public String get_value() {
		return value;
	}
}
