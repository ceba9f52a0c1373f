/*
 * Holds an agent's identity, contact and bank-account details together with audit results, and
 * carries them between Android components as a Parcel. The status codes agentIdentity, bindStatus,
 * userSex and agentType are ints, while auditStatus and the other fields are strings.
 * writeToParcel and the Parcel constructor walk all twenty-four fields in declaration order, and
 * CREATOR rebuilds instances from that stream.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardInfo implements Parcelable {


    /**
     * agentId : 5568
     * agentNum : 银行卡编号
     * userName : 姓名
     * userSex : 性别
     * linkTel : 电话号码
     * agentIdentity : 代理时认证
     * bindStatus : 绑定状态
     * cardNo : 身份证号
     * cardPositive :身份证照片正面
     * cardBack : 身份证照片反面
     * bankAccount : 银行卡号
     * cardType : 银行卡类型
     * bankBranch : 开户支行
     * bankPositive : 开户许可证照片
     * createTime : 创建时间。
     * province :  省
     * city : 市
     * auditStatus : 审核状态
     * auditTime : 审核时间
     * reason : 未通过原因
     * auditNum : 审核人
     * userNum : 用户编号
     * agentType : 代理身份
     * agencyNum : 中介机构
     */

    /*  agentIdentity
    代理认证状态
    0:未认证 1:待认证 2:代理失败 3:代理成功 4:过期置灰---sp代理佣金模块
      bindStatus
    绑定状态--在客户详情里面
    2:代理失败 3:代理成功 4:待审核 5:申请代理---sp客户模块
*/

    public int agentId;
    public String agentNum;
    public String userName;
    public int userSex;
    public String linkTel;
    /**
     * agentIdentity and bindStatus share codes 2 and 3 but give 4 different meanings, so a value
     * from one cannot be tested against the other's codes.
     */
    public int agentIdentity;
    public int bindStatus;
    public String cardNo;
    public String cardPositive;
    public String cardBack;
    public String bankAccount;
    public String cardType;
    public String bankBranch;
    public String bankPositive;
    public String createTime;
    public String province;
    public String city;
    /**
     * auditStatus is a string, unlike the int status fields above, so it goes through writeString
     * and readString.
     */
    public String auditStatus;
    public String auditTime;
    public String reason;
    public String auditNum;
    public String userNum;
    public int agentType;
    public String agencyNum;


    /**
     * The five ints (agentId, userSex, agentIdentity, bindStatus, agentType) sit between strings.
     * The Parcel constructor must mirror each type at the same position, since a Parcel stores no
     * field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.agentId);
        dest.writeString(this.agentNum);
        dest.writeString(this.userName);
        dest.writeInt(this.userSex);
        dest.writeString(this.linkTel);
        dest.writeInt(this.agentIdentity);
        dest.writeInt(this.bindStatus);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardPositive);
        dest.writeString(this.cardBack);
        dest.writeString(this.bankAccount);
        dest.writeString(this.cardType);
        dest.writeString(this.bankBranch);
        dest.writeString(this.bankPositive);
        dest.writeString(this.createTime);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.auditStatus);
        dest.writeString(this.auditTime);
        dest.writeString(this.reason);
        dest.writeString(this.auditNum);
        dest.writeString(this.userNum);
        dest.writeInt(this.agentType);
        dest.writeString(this.agencyNum);
    }

    /**
     * Leaves every int at 0 and every string null. By the codes above, an agentIdentity of 0 reads
     * as not yet certified.
     */
    public BankCardInfo() {
    }

    /**
     * Reads back in writeToParcel's order. For example, agentType is the twenty-third value, an
     * int, just before the final agencyNum string.
     */
    protected BankCardInfo(Parcel in) {
        this.agentId = in.readInt();
        this.agentNum = in.readString();
        this.userName = in.readString();
        this.userSex = in.readInt();
        this.linkTel = in.readString();
        this.agentIdentity = in.readInt();
        this.bindStatus = in.readInt();
        this.cardNo = in.readString();
        this.cardPositive = in.readString();
        this.cardBack = in.readString();
        this.bankAccount = in.readString();
        this.cardType = in.readString();
        this.bankBranch = in.readString();
        this.bankPositive = in.readString();
        this.createTime = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.auditStatus = in.readString();
        this.auditTime = in.readString();
        this.reason = in.readString();
        this.auditNum = in.readString();
        this.userNum = in.readString();
        this.agentType = in.readInt();
        this.agencyNum = in.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BankCardInfo> CREATOR = new Parcelable.Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            return new BankCardInfo(source);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };
}
