/*
 * Stores named caches of JSON text in kogito_data_cache, one row per cache name and key.
 */
package org.kie.kogito.persistence.postgresql.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A plain name/key/value table of JSON values.
 */
@Entity
@Table(name = "kogito_data_cache")
public class CacheEntity implements Serializable {

    @Id
    private String name;
    @Id
    private String key;
    @Column(columnDefinition = "text")
    private String value;

    /**
     * Equality and hash ignore value, so two rows with the same name and key are equal whatever
     * they hold.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheEntity)) {
            return false;
        }
        CacheEntity other = (CacheEntity) o;
        return Objects.equals(name, other.name) && Objects.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, key);
    }
}
