/*
 * Three tone options as shared constants, each holding its own field name as its value. The class
 * is not an enum, so compare instances by reference or by getValue.
 */
package format;

public class ToneType {


	public static final ToneType WITH_TONE_NUMBER = new ToneType(
			"WITH_TONE_NUMBER");

	public static final ToneType WITHOUT_TONE = new ToneType("WITHOUT_TONE");
	
	public static final ToneType WITH_TONE_MARK = new ToneType("WITH_TONE_MARK");

	protected String value;

	public String getValue() {
		return value;
	}

	protected void setValue(String value) {
		this.value = value;
	}

	protected ToneType(String value) {
		setValue(value);
	}

	


}
