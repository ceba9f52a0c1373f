/*
 * Plain holder of one item's fields, with no behaviour; point is text here, while IntegralInfo
 * holds it as an int.
 */
package mimedex.chengfangtong.model;

/**
 * 兑换数据模型
 *
 */

public class ExchangeInfo{
    public int exchangeInfoId ;
    public String exchangeInfoNum ;
    public String title ;//	商品标题
    public String viceTitle;//副标题
    public String point ;//积分
    public String mainPhoto ;//图片地址
    public String exchangeProcess ;//兑换流程
    public String reminder ;
    public String userNum ;
    public String createTime ;

}
