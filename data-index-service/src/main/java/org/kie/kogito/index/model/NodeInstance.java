/*
 * Holds one node instance from the nodeInstances array of a process instance event, filled by
 * Jackson through its setters. The consumer copies every field into a NodeInstanceEntity linked to
 * the owning process instance, under the names name, type, definitionId, enter and exit.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization of the whole event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NodeInstance {

    private String id;
    private String nodeId;
    private String nodeDefinitionId;
    private String nodeName;
    private String nodeType;
    private ZonedDateTime triggerTime;
    /**
     * Null when the event gives no leave time; the null is copied to the entity's exit.
     */
    private ZonedDateTime leaveTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeDefinitionId() {
        return nodeDefinitionId;
    }

    public void setNodeDefinitionId(String nodeDefinitionId) {
        this.nodeDefinitionId = nodeDefinitionId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public ZonedDateTime getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(ZonedDateTime triggerTime) {
        this.triggerTime = triggerTime;
    }

    public ZonedDateTime getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(ZonedDateTime leaveTime) {
        this.leaveTime = leaveTime;
    }
}
