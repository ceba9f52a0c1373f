package mimedex.chengfangtong.model.params;

/**
 * Paged query of recommended houses, filtered by name.
 */
public class RecommendHouseParams extends PageParamsBase {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
