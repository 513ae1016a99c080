package co.evmetec.sdk.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A transport operator and its colour (table agencies).
 */
@Entity(tableName = "agencies")
public class AgencyEntity {
    @PrimaryKey
    public int agencyId;
    public String agencyName;
    public int color;
}
