/*
 * Turns process instance, user task and job cloud events from three incoming channels into JPA
 * entities and writes them, one transaction per event. Each handler copies or takes the event
 * payload as an entity, records the event's source as endpoint and its time as lastUpdate, then
 * calls index. index replaces any stored row with the same id and registers a transaction
 * callback, so the GraphQL publish runs only after the write has committed. The injected
 * EntityManager, synchronization registry and schema manager are shared by all three handlers.
 */
package org.kie.kogito.index.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.TransactionSynchronizationRegistry;
import javax.transaction.Transactional;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.graphql.GraphQLSchemaManager;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.postgresql.model.AbstractEntity;
import org.kie.kogito.index.postgresql.model.JobEntity;
import org.kie.kogito.index.postgresql.model.NodeInstanceEntity;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;
import org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;

import com.fasterxml.jackson.databind.JsonNode;

import io.smallrye.reactive.messaging.annotations.Blocking;

/**
 * Stores the Kogito cloud events that the HTTP channels take in, one transaction an event, and pushes each stored
 * record to the GraphQL subscriptions once the transaction has committed.
 */
@ApplicationScoped
public class BlockingMessagingEventConsumer {

    @Inject
    EntityManager em;

    /**
     * Lets index attach a callback to the transaction the handler is running in.
     */
    @Inject
    TransactionSynchronizationRegistry transactions;

    @Inject
    GraphQLSchemaManager graphQL;

    @Incoming("kogito-processinstances-events")
    @Blocking
    @Transactional
    public void onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        ProcessInstance data = event.getData();
        ProcessInstanceEntity entity = new ProcessInstanceEntity();
        entity.setId(data.getId());
        entity.setProcessId(data.getProcessId());
        entity.setProcessName(data.getProcessName());
        entity.setParentProcessInstanceId(data.getParentInstanceId());
        entity.setRootProcessInstanceId(data.getRootInstanceId());
        entity.setRootProcessId(data.getRootProcessId());
        entity.setState(data.getState());
        entity.setBusinessKey(data.getBusinessKey());
        entity.setStart(data.getStartDate());
        entity.setEnd(data.getEndDate());
        entity.setRoles(data.getRoles());
        entity.setAddons(data.getAddons());
        // The variables tree is stored as JSON text; absent variables leave the column null.
        entity.setVariables(toText(data.getVariables()));
        // Each node is copied into a fresh NodeInstanceEntity, with nodeName, triggerTime and
        // leaveTime becoming name, enter and exit. The back reference to entity is required
        // because the node side maps the relation. A null node list becomes an empty list.
        entity.setNodes(map(data.getNodeInstances(), node -> {
            NodeInstanceEntity nodeEntity = new NodeInstanceEntity();
            nodeEntity.setId(node.getId());
            nodeEntity.setName(node.getNodeName());
            nodeEntity.setNodeId(node.getNodeId());
            nodeEntity.setType(node.getNodeType());
            nodeEntity.setDefinitionId(node.getNodeDefinitionId());
            nodeEntity.setEnter(node.getTriggerTime());
            nodeEntity.setExit(node.getLeaveTime());
            nodeEntity.setProcessInstance(entity);
            return nodeEntity;
        }));
        // Milestones already arrive as entities, so only their back reference is set; that
        // reference is also half of each milestone's key.
        entity.setMilestones(map(data.getMilestones(), milestone -> {
            milestone.setProcessInstance(entity);
            return milestone;
        }));
        // With no error in the event, the embedded error stays null and its columns are written as
        // null.
        if (data.getError() != null) {
            ProcessInstanceErrorEntity error = new ProcessInstanceErrorEntity();
            error.setNodeDefinitionId(data.getError().getNodeDefinitionId());
            error.setMessage(data.getError().getErrorMessage());
            entity.setError(error);
        }
        entity.setEndpoint(event.getSource());
        entity.setLastUpdate(event.getTime());
        index(entity, "ProcessInstance");
    }

    @Incoming("kogito-usertaskinstances-events")
    @Blocking
    @Transactional
    public void onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        UserTaskInstance data = event.getData();
        UserTaskInstanceEntity entity = new UserTaskInstanceEntity();
        entity.setId(data.getId());
        entity.setName(data.getTaskName());
        entity.setDescription(data.getTaskDescription());
        entity.setPriority(data.getTaskPriority());
        entity.setReferenceName(data.getReferenceName());
        entity.setStarted(data.getStartDate());
        entity.setCompleted(data.getCompleteDate());
        entity.setState(data.getState());
        entity.setActualOwner(data.getActualOwner());
        entity.setPotentialUsers(data.getPotentialUsers());
        entity.setPotentialGroups(data.getPotentialGroups());
        entity.setExcludedUsers(data.getExcludedUsers());
        entity.setAdminUsers(data.getAdminUsers());
        entity.setAdminGroups(data.getAdminGroups());
        entity.setInputs(toText(data.getInputs()));
        entity.setOutputs(toText(data.getOutputs()));
        entity.setProcessInstanceId(data.getProcessInstanceId());
        entity.setRootProcessInstanceId(data.getRootProcessInstanceId());
        entity.setProcessId(data.getProcessId());
        entity.setRootProcessId(data.getRootProcessId());
        entity.setComments(map(data.getComments(), comment -> {
            comment.setUserTask(entity);
            return comment;
        }));
        entity.setAttachments(map(data.getAttachments(), attachment -> {
            attachment.setUserTask(entity);
            return attachment;
        }));
        entity.setEndpoint(event.getSource());
        entity.setLastUpdate(event.getTime());
        index(entity, "UserTaskInstance");
    }

    @Incoming("kogito-jobs-events")
    @Blocking
    @Transactional
    public void onJobEvent(KogitoJobCloudEvent event) {
        // The job payload is already a JobEntity, so it is stored as received apart from endpoint
        // and lastUpdate.
        JobEntity entity = event.getData();
        entity.setEndpoint(event.getSource());
        entity.setLastUpdate(event.getTime());
        index(entity, "Job");
    }

    /**
     * Replaces what was stored for the record's id, its child lists included, and has the record pushed to the
     * subscription "{type}Added" or "{type}Updated" after the commit.
     */
    private void index(AbstractEntity entity, String type) {
        // Looks up the current row by the entity's own class and id, so entities of different
        // types with equal ids are kept apart.
        AbstractEntity stored = em.find(entity.getClass(), entity.getId());
        if (stored != null) {
            // For process and task entities, cascade and orphan removal delete the old child rows
            // along with the stored row. The flush sends those DELETEs now, because Hibernate
            // otherwise runs queued inserts before deletes, and the INSERT below would meet the
            // old primary key.
            em.remove(stored);
            em.flush();
        }
        em.persist(entity);
        // For example, type "Job" with no stored row gives "JobAdded", and gives "JobUpdated" when
        // a stored row was replaced.
        String subscription = type + (stored == null ? "Added" : "Updated");
        // Interposed synchronizations run after the transaction ends, whether by commit or
        // rollback, so the record is published only once its row is in the database.
        transactions.registerInterposedSynchronization(new Synchronization() {
            @Override
            public void beforeCompletion() {
            }

            @Override
            public void afterCompletion(int status) {
                // On rollback or any other final status nothing is published, so subscribers never
                // see a record that was not saved.
                if (status == Status.STATUS_COMMITTED) {
                    graphQL.publish(subscription, entity);
                }
            }
        });
    }

    /**
     * A null tree gives a null column; otherwise the result is Jackson's compact form, so an
     * object with a=1 becomes {"a":1}.
     */
    private static String toText(JsonNode json) {
        return json == null ? null : json.toString();
    }

    /**
     * A null source gives a new empty ArrayList, so entity collections are not left null;
     * otherwise each element is mapped in order into a new ArrayList.
     */
    private static <S, T> List<T> map(List<S> source, Function<S, T> mapper) {
        return source == null ? new ArrayList<>() : source.stream().map(mapper).collect(Collectors.toCollection(ArrayList::new));
    }
}
