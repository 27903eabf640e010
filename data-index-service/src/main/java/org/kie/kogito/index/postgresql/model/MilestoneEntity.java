/*
 * Maps one milestone of a process instance to a row of milestones, keyed by its own id together
 * with the owning process instance. The owner's milestones list cascades to it, so it is written
 * and deleted along with its process instance. The consumer sets processInstance before saving.
 */
package org.kie.kogito.index.postgresql.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A milestone id repeats across the instances of one process: its key is the id and the process instance.
 */
@Entity
@IdClass(MilestoneEntity.MilestoneEntityId.class)
@Table(name = "milestones")
public class MilestoneEntity extends AbstractEntity {

    @Id
    private String id;
    /**
     * This is part of the key and the foreign key at once: the process_instance_id column holds
     * the owner's id.
     */
    @Id
    @ManyToOne
    @JoinColumn(name = "process_instance_id")
    private ProcessInstanceEntity processInstance;
    private String name;
    private String status;

    public static class MilestoneEntityId implements Serializable {

        private String id;
        private String processInstance;

        /**
         * Value equality on both parts, so two keys with the same milestone id and instance id
         * resolve to the same row in the persistence context.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MilestoneEntityId)) {
                return false;
            }
            MilestoneEntityId other = (MilestoneEntityId) o;
            return Objects.equals(id, other.id) && Objects.equals(processInstance, other.processInstance);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, processInstance);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProcessInstanceEntity getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstanceEntity processInstance) {
        this.processInstance = processInstance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
