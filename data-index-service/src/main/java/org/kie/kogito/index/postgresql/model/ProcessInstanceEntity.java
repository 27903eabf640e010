/*
 * Maps a process instance to a row of processes plus rows in the roles, addons, node and milestone
 * tables. Every collection loads eagerly with a subselect, so fetching a process loads its roles,
 * addons, nodes and milestones at once. For a batch of fetched processes, each collection costs
 * one extra query rather than one per process. Nodes and milestones are owned through cascade and
 * orphan removal, so saving or removing the process saves or removes them. The error is embedded
 * as columns of the same row.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "processes")
public class ProcessInstanceEntity extends AbstractEntity {

    /**
     * The event's process instance id; the consumer looks rows up by it to decide between insert
     * and replace.
     */
    @Id
    private String id;
    private String processId;
    private String processName;
    private String parentProcessInstanceId;
    private String rootProcessInstanceId;
    private String rootProcessId;
    /**
     * Each role becomes a row of processes_roles, joined by process_id; a null set stores no rows.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @CollectionTable(name = "processes_roles", joinColumns = @JoinColumn(name = "process_id"))
    @Column(name = "role")
    private Set<String> roles;
    /**
     * Numeric state code as sent in the event, null when absent.
     */
    private Integer state;
    private String businessKey;
    /**
     * Source of the last event stored for this instance.
     */
    private String endpoint;
    /**
     * start and end are stored in the start_time and end_time columns rather than under the field
     * names.
     */
    @Column(name = "start_time")
    private ZonedDateTime start;
    @Column(name = "end_time")
    private ZonedDateTime end;
    /**
     * Time of the event that produced this row, set by the consumer from the event time.
     */
    private ZonedDateTime lastUpdate;
    @ElementCollection(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @CollectionTable(name = "processes_addons", joinColumns = @JoinColumn(name = "process_id"))
    @Column(name = "addon")
    private Set<String> addons;
    /**
     * Process variables as JSON text; the text column type lets the value exceed the default
     * string column length.
     */
    @Column(columnDefinition = "text")
    private String variables;
    /**
     * The owning side is NodeInstanceEntity.processInstance, so a node is linked only when it
     * references this entity. The list starts empty, so a new entity begins with an empty
     * collection until setNodes replaces it.
     */
    @OneToMany(mappedBy = "processInstance", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    private List<NodeInstanceEntity> nodes = new ArrayList<>();
    /**
     * Same ownership rules as nodes, except that the milestone's processInstance also forms part
     * of the milestone key.
     */
    @OneToMany(mappedBy = "processInstance", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    private List<MilestoneEntity> milestones = new ArrayList<>();
    /**
     * Its two fields become error columns of the processes row; a null error writes both as null.
     */
    @Embedded
    private ProcessInstanceErrorEntity error;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getParentProcessInstanceId() {
        return parentProcessInstanceId;
    }

    public void setParentProcessInstanceId(String parentProcessInstanceId) {
        this.parentProcessInstanceId = parentProcessInstanceId;
    }

    public String getRootProcessInstanceId() {
        return rootProcessInstanceId;
    }

    public void setRootProcessInstanceId(String rootProcessInstanceId) {
        this.rootProcessInstanceId = rootProcessInstanceId;
    }

    public String getRootProcessId() {
        return rootProcessId;
    }

    public void setRootProcessId(String rootProcessId) {
        this.rootProcessId = rootProcessId;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public void setStart(ZonedDateTime start) {
        this.start = start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }

    public void setEnd(ZonedDateTime end) {
        this.end = end;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Set<String> getAddons() {
        return addons;
    }

    public void setAddons(Set<String> addons) {
        this.addons = addons;
    }

    public String getVariables() {
        return variables;
    }

    public void setVariables(String variables) {
        this.variables = variables;
    }

    public List<NodeInstanceEntity> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeInstanceEntity> nodes) {
        this.nodes = nodes;
    }

    public List<MilestoneEntity> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<MilestoneEntity> milestones) {
        this.milestones = milestones;
    }

    public ProcessInstanceErrorEntity getError() {
        return error;
    }

    public void setError(ProcessInstanceErrorEntity error) {
        this.error = error;
    }
}
