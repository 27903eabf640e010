/*
 * Common base of the mapped entities; each exposes a string id.
 */
package org.kie.kogito.index.postgresql.model;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractEntity {

    public abstract String getId();
}
