package co.evmetec.sdk.network.v1;

import java.util.ArrayList;

/**
 * The areas a contract is valid in, and the address of its map image.
 */
public class RavkavReformAreaV1 {
    public String map;
    public ArrayList<ReformArea> reformAreas;

    public static class ReformArea {
        public int id;
        public String name;
    }
}
