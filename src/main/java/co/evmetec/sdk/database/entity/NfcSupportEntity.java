package co.evmetec.sdk.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Whether the server supports reading cards on this device: 1 unknown, 2 supported, 9 not
 * supported (table nfc_support, one row).
 */
@Entity(tableName = "nfc_support")
public class NfcSupportEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "support_status")
    public int supportStatus;

    public void setSupportStatus(int supportStatus) {
        this.supportStatus = supportStatus;
    }

    public int getStatus() {
        return supportStatus;
    }

    @Override
    public String toString() {
        return "NfcSupportEntity{" + supportStatus + '}';
    }
}
