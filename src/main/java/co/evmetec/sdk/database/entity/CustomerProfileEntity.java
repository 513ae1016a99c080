/*
 * Room row for a passenger profile. ContractF also builds one from a bare id with a null name when
 * no row is stored.
 */
package co.evmetec.sdk.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A passenger profile (table customer_profile).
 */
@Entity(tableName = "customer_profile")
public class CustomerProfileEntity {
    @PrimaryKey
    public int id;
    public String name;

    public CustomerProfileEntity() {
    }

    public CustomerProfileEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerProfileEntity)) return false;
        CustomerProfileEntity that = (CustomerProfileEntity) o;
        // Both id and name count, so a bare-id profile with a null name differs from the stored
        // row with the same id.
        return id == that.id && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
