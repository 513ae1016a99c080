package co.evmetec.sdk.database.entity;

import androidx.room.ColumnInfo;

/**
 * When a contract can be bought and used; dates are yyyy-MM-dd.
 */
public class ValidityPeriodEntity {
    @ColumnInfo(name = "is_active")
    public boolean isActive;
    @ColumnInfo(name = "validity_start_date")
    public String startDate;
    @ColumnInfo(name = "validity_end_date")
    public String endDate;
}
