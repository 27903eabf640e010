/*
 * Maps one row of the nodes table: a node instance of a process instance, with its node and
 * definition ids, its type and its entry and exit times. Many nodes refer to one
 * ProcessInstanceEntity through the process_instance_id column, which this side owns, and GraphQL
 * reads them as nodes of a process instance.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "nodes")
public class NodeInstanceEntity extends AbstractEntity {

    /**
     * The primary key is taken as given, never generated. The test events build it from the
     * process id and the state, so each posted state adds a distinct node.
     */
    @Id
    private String id;
    private String name;
    private String nodeId;
    private String type;
    private String definitionId;
    /**
     * Answered through the DateTime scalar as nodes { enter }.
     */
    private ZonedDateTime enter;
    /**
     * The exit field is stored in a column named exit_time rather than one named after the field.
     */
    @Column(name = "exit_time")
    private ZonedDateTime exit;
    /**
     * Setting processInstance is what fills process_instance_id when the row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "process_instance_id")
    private ProcessInstanceEntity processInstance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId;
    }

    public ZonedDateTime getEnter() {
        return enter;
    }

    public void setEnter(ZonedDateTime enter) {
        this.enter = enter;
    }

    public ZonedDateTime getExit() {
        return exit;
    }

    public void setExit(ZonedDateTime exit) {
        this.exit = exit;
    }

    public ProcessInstanceEntity getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstanceEntity processInstance) {
        this.processInstance = processInstance;
    }
}
