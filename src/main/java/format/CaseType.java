/*
 * A fixed set of case options, built as shared constants. The protected constructor limits new
 * instances to this class, its package and its subclasses.
 */
package format;

public class CaseType {

	public static final CaseType UPPERCASE= new CaseType("UPPERCASE");
	public static final CaseType LOWERCASE= new CaseType("LOWERCASE");
	

	protected String value;

	public String getValue() {
		return value;
	}

	protected void setValue(String value) {
		this.value = value;
	}

	protected CaseType(String value){
		setValue(value);
	}


	
	
}
