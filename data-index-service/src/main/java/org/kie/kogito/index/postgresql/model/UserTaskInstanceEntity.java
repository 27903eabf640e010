/*
 * Maps a user task to a row of tasks plus rows in five user and group tables and in the comment
 * and attachment tables. All collections load eagerly with a subselect, so reading a task returns
 * its full assignment lists, comments and attachments. For a batch of tasks, each collection costs
 * one extra query. Comments and attachments are owned through cascade and orphan removal, so
 * writing or removing the task writes or removes them too. On each event the consumer replaces the
 * whole task, children included.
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
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "tasks")
public class UserTaskInstanceEntity extends AbstractEntity {

    /**
     * Task id from the event; the consumer finds the stored row by it to choose between added and
     * updated.
     */
    @Id
    private String id;
    private String name;
    /**
     * Text column, so long descriptions are not bound by the default string column size.
     */
    @Column(columnDefinition = "text")
    private String description;
    /**
     * Priority as sent, a string with no numeric form.
     */
    private String priority;
    private String referenceName;
    /**
     * The process and root process ids are plain columns, not relations, and the entity loads no
     * process instance with them.
     */
    private String processInstanceId;
    private String processId;
    private String rootProcessInstanceId;
    private String rootProcessId;
    /**
     * Task state as sent, a free string.
     */
    private String state;
    private String actualOwner;
    /**
     * Each user and group set lives in its own table keyed by task_id, with user ids in user_id
     * and group ids in group_id. A null set stores no rows, and the same id may appear in several
     * of these tables.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @CollectionTable(name = "tasks_potential_users", joinColumns = @JoinColumn(name = "task_id"))
    @Column(name = "user_id")
    private Set<String> potentialUsers;
    @ElementCollection(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @CollectionTable(name = "tasks_potential_groups", joinColumns = @JoinColumn(name = "task_id"))
    @Column(name = "group_id")
    private Set<String> potentialGroups;
    @ElementCollection(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @CollectionTable(name = "tasks_excluded_users", joinColumns = @JoinColumn(name = "task_id"))
    @Column(name = "user_id")
    private Set<String> excludedUsers;
    @ElementCollection(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @CollectionTable(name = "tasks_admin_users", joinColumns = @JoinColumn(name = "task_id"))
    @Column(name = "user_id")
    private Set<String> adminUsers;
    @ElementCollection(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @CollectionTable(name = "tasks_admin_groups", joinColumns = @JoinColumn(name = "task_id"))
    @Column(name = "group_id")
    private Set<String> adminGroups;
    /**
     * Task inputs and outputs as JSON text written by the consumer, null when the event had none.
     */
    @Column(columnDefinition = "text")
    private String inputs;
    @Column(columnDefinition = "text")
    private String outputs;
    /**
     * started and completed come from the event's start and complete dates.
     */
    private ZonedDateTime started;
    private ZonedDateTime completed;
    /**
     * Event time of the last stored event for this task.
     */
    private ZonedDateTime lastUpdate;
    /**
     * Source of that same event.
     */
    private String endpoint;
    /**
     * The owning side is each comment's userTask, so the consumer sets it before saving; orphan
     * removal deletes comments that are no longer in the list. The list starts empty, so a new
     * task has an empty list rather than null.
     */
    @OneToMany(mappedBy = "userTask", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    private List<CommentEntity> comments = new ArrayList<>();
    /**
     * Same rules as comments, owned through each attachment's userTask.
     */
    @OneToMany(mappedBy = "userTask", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    private List<AttachmentEntity> attachments = new ArrayList<>();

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActualOwner() {
        return actualOwner;
    }

    public void setActualOwner(String actualOwner) {
        this.actualOwner = actualOwner;
    }

    public Set<String> getPotentialUsers() {
        return potentialUsers;
    }

    public void setPotentialUsers(Set<String> potentialUsers) {
        this.potentialUsers = potentialUsers;
    }

    public Set<String> getPotentialGroups() {
        return potentialGroups;
    }

    public void setPotentialGroups(Set<String> potentialGroups) {
        this.potentialGroups = potentialGroups;
    }

    public Set<String> getExcludedUsers() {
        return excludedUsers;
    }

    public void setExcludedUsers(Set<String> excludedUsers) {
        this.excludedUsers = excludedUsers;
    }

    public Set<String> getAdminUsers() {
        return adminUsers;
    }

    public void setAdminUsers(Set<String> adminUsers) {
        this.adminUsers = adminUsers;
    }

    public Set<String> getAdminGroups() {
        return adminGroups;
    }

    public void setAdminGroups(Set<String> adminGroups) {
        this.adminGroups = adminGroups;
    }

    public String getInputs() {
        return inputs;
    }

    public void setInputs(String inputs) {
        this.inputs = inputs;
    }

    public String getOutputs() {
        return outputs;
    }

    public void setOutputs(String outputs) {
        this.outputs = outputs;
    }

    public ZonedDateTime getStarted() {
        return started;
    }

    public void setStarted(ZonedDateTime started) {
        this.started = started;
    }

    public ZonedDateTime getCompleted() {
        return completed;
    }

    public void setCompleted(ZonedDateTime completed) {
        this.completed = completed;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public List<CommentEntity> getComments() {
        return comments;
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }

    public List<AttachmentEntity> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }
}
