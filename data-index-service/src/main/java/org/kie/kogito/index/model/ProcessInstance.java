/*
 * Receives the data part of a process instance event, filled by Jackson through its setters. The
 * consumer reads each property once to build a ProcessInstanceEntity. Scalar and set values are
 * copied, variables is turned into JSON text, node instances are copied into node entities, and
 * milestones are taken as they are.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import org.kie.kogito.index.postgresql.model.MilestoneEntity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Properties the event carries beyond these fields are ignored rather than failing the event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProcessInstance {

    private String id;
    private String processId;
    private String processName;
    /**
     * Stored as parentProcessInstanceId on the entity; rootInstanceId likewise becomes
     * rootProcessInstanceId.
     */
    private String parentInstanceId;
    private String rootInstanceId;
    private String rootProcessId;
    /**
     * Numeric state code, kept as an Integer so a missing state stays null instead of becoming
     * zero.
     */
    private Integer state;
    private String businessKey;
    private ZonedDateTime startDate;
    private ZonedDateTime endDate;
    private Set<String> roles;
    private Set<String> addons;
    /**
     * Kept as a raw JSON tree of any shape; the consumer stores its text form, and null stays
     * null.
     */
    private JsonNode variables;
    /**
     * Null when the event has no nodeInstances; the consumer then stores an empty list.
     */
    private List<NodeInstance> nodeInstances;
    /**
     * Deserialized straight into persistence entities; the consumer only links each one to the new
     * process instance entity before saving.
     */
    private List<MilestoneEntity> milestones;
    /**
     * Null when the instance has no error, in which case the entity's embedded error is left
     * unset.
     */
    private ProcessInstanceError error;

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

    public String getParentInstanceId() {
        return parentInstanceId;
    }

    public void setParentInstanceId(String parentInstanceId) {
        this.parentInstanceId = parentInstanceId;
    }

    public String getRootInstanceId() {
        return rootInstanceId;
    }

    public void setRootInstanceId(String rootInstanceId) {
        this.rootInstanceId = rootInstanceId;
    }

    public String getRootProcessId() {
        return rootProcessId;
    }

    public void setRootProcessId(String rootProcessId) {
        this.rootProcessId = rootProcessId;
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

    public ZonedDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(ZonedDateTime startDate) {
        this.startDate = startDate;
    }

    public ZonedDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(ZonedDateTime endDate) {
        this.endDate = endDate;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public Set<String> getAddons() {
        return addons;
    }

    public void setAddons(Set<String> addons) {
        this.addons = addons;
    }

    public JsonNode getVariables() {
        return variables;
    }

    public void setVariables(JsonNode variables) {
        this.variables = variables;
    }

    public List<NodeInstance> getNodeInstances() {
        return nodeInstances;
    }

    public void setNodeInstances(List<NodeInstance> nodeInstances) {
        this.nodeInstances = nodeInstances;
    }

    public List<MilestoneEntity> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<MilestoneEntity> milestones) {
        this.milestones = milestones;
    }

    public ProcessInstanceError getError() {
        return error;
    }

    public void setError(ProcessInstanceError error) {
        this.error = error;
    }
}
