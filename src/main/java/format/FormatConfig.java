/*
 * A mutable holder for three formatting options. Its constructor applies the same defaults as
 * reset.
 */
package format;

public final class FormatConfig {

	private VStyle vStyle;
	
	private CaseType caseType;
	
	private ToneType toneType;

	public FormatConfig() {
		reset();
	}
	/**
	 * 重置配置
	 */
	public void reset(){
		// The defaults are WITH_U_AND_COLON, LOWERCASE and WITH_TONE_NUMBER. The setters below
		// accept any value, including null, without checks.
		this.vStyle = VStyle.WITH_U_AND_COLON;
		this.caseType = CaseType.LOWERCASE;
		this.toneType = ToneType.WITH_TONE_NUMBER;
	}

	public CaseType getCaseType() {
		return caseType;
	}

	public void setCaseType(CaseType caseType) {
		this.caseType = caseType;
	}

	public ToneType getToneType() {
		return toneType;
	}

	public void setToneType(ToneType toneType) {
		this.toneType = toneType;
	}

	public VStyle getVStyle() {
		return vStyle;
	}

	public void setVStyle(VStyle vStyle) {
		this.vStyle = vStyle;
	}
}
