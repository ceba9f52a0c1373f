/*
 * Holds the version value of the static dictionary data.
 */
package mimedex.chengfangtong.model;

public class StaticdataVersionInfo {
	public String dictionaryVersion;//静态数据版本
}
