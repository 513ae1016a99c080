/*
 * JSON wrapper whose agencies field holds the transport operators list.
 */
package co.evmetec.sdk.network.v1;

import java.util.ArrayList;

public class AgenciesResponse {
    public ArrayList<AgencyV1> agencies;
}
