/*
 * Static helpers: success checks for two response body types, AgencyV1 to AgencyEntity conversion,
 * and string resource lookup by name.
 */
package co.evmetec.sdk.repo;

import android.content.Context;

import co.evmetec.sdk.database.entity.AgencyEntity;
import co.evmetec.sdk.network.v1.AgencyV1;
import co.evmetec.sdk.network.v1.ResponseBodyV1;
import co.evmetec.sdk.network.v1.responses.GenericResponseBodyV1;

import java.util.ArrayList;
import java.util.List;

public class RepositoryHelper {
    /**
     * Success means status code exactly 1; a null body, null status or any other code, such as 0,
     * gives false.
     */
    public static boolean isSuccessful(ResponseBodyV1 head) {
        return head != null && head.status != null && head.status.code == 1;
    }

    public static boolean isSuccessful(GenericResponseBodyV1 body) {
        return body != null && body.status != null && body.status.code == 1;
    }

    public static AgencyEntity toAgencyEntity(AgencyV1 agencyV1) {
        AgencyEntity entity = new AgencyEntity();
        entity.agencyId = agencyV1.agencyId;
        entity.agencyName = agencyV1.agencyName;
        entity.color = agencyV1.getColor();
        return entity;
    }

    /**
     * Converts in order, one entity per element; an empty list yields an empty list, and a null
     * list throws NullPointerException.
     */
    public static List<AgencyEntity> toAgencyEntities(ArrayList<AgencyV1> agencies) {
        List<AgencyEntity> out = new ArrayList<>();

        for (AgencyV1 agency : agencies) {
            out.add(toAgencyEntity(agency));
        }

        return out;
    }


    /**
     * Returns 0 both when getIdentifier finds no such string and when the lookup throws, so
     * callers treat 0 as not found.
     */
    public static int getStringResourceId(Context context, String name) {
        try {
            return context.getResources().getIdentifier(name, "string", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
