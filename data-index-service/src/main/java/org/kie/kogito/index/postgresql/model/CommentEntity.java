/*
 * Maps one row of the comments table: a comment on a user task, with its author and time of
 * change. Many comments may refer to one UserTaskInstanceEntity through the task_id column, which
 * this side owns.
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
@Table(name = "comments")
public class CommentEntity extends AbstractEntity {

    @Id
    private String id;
    /**
     * A text column, so comments of any length fit.
     */
    @Column(columnDefinition = "text")
    private String content;
    private String updatedBy;
    private ZonedDateTime updatedAt;
    /**
     * Setting userTask is what fills task_id when the row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "task_id")
    private UserTaskInstanceEntity userTask;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public ZonedDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(ZonedDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public UserTaskInstanceEntity getUserTask() {
        return userTask;
    }

    public void setUserTask(UserTaskInstanceEntity userTask) {
        this.userTask = userTask;
    }
}
