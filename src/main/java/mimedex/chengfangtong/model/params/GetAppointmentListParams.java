package mimedex.chengfangtong.model.params;

/**
 * Paged query of the user's appointments.
 */
public class GetAppointmentListParams extends PageParamsBase {
    private String userNum;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
