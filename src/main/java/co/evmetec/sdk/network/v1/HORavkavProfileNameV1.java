package co.evmetec.sdk.network.v1;

/**
 * A passenger profile id and its display name.
 */
public class HORavkavProfileNameV1 {
    public int id;
    public String name;

    public HORavkavProfileNameV1(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
