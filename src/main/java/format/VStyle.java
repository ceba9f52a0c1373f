/*
 * Three shared style constants whose value strings match their field names. The protected
 * constructor and setValue limit creation and changes to this package and to subclasses.
 */
package format;

public class VStyle {
  
	public static final VStyle WITH_U_AND_COLON = new VStyle("WITH_U_AND_COLON");
	
	public static final VStyle WITH_V = new VStyle("WITH_V");
	
	public static final VStyle WITH_U_UNICODE = new VStyle("WITH_U_UNICODE");
	
	protected String value;
	
	public String getValue() {
		return value;
	}

	protected void setValue(String value) {
		this.value = value;
	}
	
	protected VStyle(String value) {
		setValue(value);
	}
	
	
}
