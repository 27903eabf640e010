/*
 * Checks that events posted to the process, task and job endpoints are stored as JPA entities, by
 * reading them back through the injected EntityManager. Most tests use fresh random UUIDs as ids,
 * post one or more events built by the TestEvents helpers, then load each entity by id and check
 * its mapped fields and child collections. Together they cover one event of each kind, a later
 * event for the same id replacing earlier values and child lists, a milestone id shared by two
 * instances, and malformed bodies leaving the stored row count unchanged.
 */
package org.kie.kogito.index.messaging;

import java.util.UUID;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.postgresql.model.JobEntity;
import org.kie.kogito.index.postgresql.model.MilestoneEntity;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.kie.kogito.index.TestEvents.jobEvent;
import static org.kie.kogito.index.TestEvents.post;
import static org.kie.kogito.index.TestEvents.processInstanceEvent;
import static org.kie.kogito.index.TestEvents.userTaskInstanceEvent;

@QuarkusTest
class BlockingMessagingEventConsumerTest {

    @Inject
    EntityManager em;

    @Test
    @Transactional
    void processInstanceEventIsStored() {
        // A random id keeps this test's row apart from rows that other tests or earlier runs left
        // in the same database.
        String id = UUID.randomUUID().toString();
        post("/processes", processInstanceEvent(id, 1, "booked"));

        ProcessInstanceEntity stored = em.find(ProcessInstanceEntity.class, id);
        // The process id, endpoint, roles and variables are not arguments to the helper, so these
        // checks pin down the values the helper fills in itself.
        assertThat(stored.getProcessId()).isEqualTo("travels");
        assertThat(stored.getState()).isEqualTo(1);
        assertThat(stored.getEndpoint()).isEqualTo("http://localhost:8081/travels");
        // Comparing the Instant, not the raw date value, makes the check independent of the offset
        // the stored timestamp carries.
        assertThat(stored.getStart().toInstant()).hasToString("2026-12-11T09:00:00Z");
        assertThat(stored.getLastUpdate().toInstant()).hasToString("2026-12-11T10:07:00Z");
        assertThat(stored.getRoles()).containsExactly("admin");
        // Variables are compared as exact JSON text, so a change in key order or whitespace would
        // fail this check.
        assertThat(stored.getVariables()).isEqualTo("{\"traveller\":{\"name\":\"Ann\"}}");
        // Each node becomes a (name, definitionId) tuple, and containsExactly also requires that
        // there is only one node.
        assertThat(stored.getNodes()).extracting("name", "definitionId").containsExactly(tuple("Start 1", "_1"));
        assertThat(stored.getMilestones()).extracting("id").containsExactly("booked");
        assertThat(stored.getError().getMessage()).isEqualTo("failed 1");
    }

    @Test
    @Transactional
    void userTaskInstanceEventIsStored() {
        String id = UUID.randomUUID().toString();
        post("/tasks", userTaskInstanceEvent(id, "process-1", "Ready"));

        UserTaskInstanceEntity stored = em.find(UserTaskInstanceEntity.class, id);
        assertThat(stored.getName()).isEqualTo("VisaApplication");
        assertThat(stored.getState()).isEqualTo("Ready");
        assertThat(stored.getPotentialGroups()).containsExactly("staff");
        assertThat(stored.getInputs()).isEqualTo("{\"trip\":\"Paris\"}");
        // The comment content repeats the state argument: "Ready" here and "Completed" in the
        // replacement test.
        assertThat(stored.getComments()).extracting("content").containsExactly("Ready");
        assertThat(stored.getAttachments()).extracting("name").containsExactly("passport");
    }

    @Test
    @Transactional
    void jobEventIsStored() {
        String id = UUID.randomUUID().toString();
        post("/jobs", jobEvent(id, "process-1", "SCHEDULED"));

        JobEntity stored = em.find(JobEntity.class, id);
        assertThat(stored.getStatus()).isEqualTo("SCHEDULED");
        assertThat(stored.getProcessInstanceId()).isEqualTo("process-1");
        assertThat(stored.getRetries()).isEqualTo(1);
        assertThat(stored.getExpirationTime().toInstant()).hasToString("2026-12-11T11:00:00Z");
    }

    @Test
    @Transactional
    void aLaterEventReplacesWhatWasStoredWithItsChildLists() {
        String processId = UUID.randomUUID().toString();
        // The first event carries two milestones and the second only one, so finding only
        // "confirmed" afterwards shows the list is replaced, not merged.
        post("/processes", processInstanceEvent(processId, 1, "booked", "paid"));
        post("/processes", processInstanceEvent(processId, 2, "confirmed"));
        String taskId = UUID.randomUUID().toString();
        post("/tasks", userTaskInstanceEvent(taskId, processId, "Ready"));
        post("/tasks", userTaskInstanceEvent(taskId, processId, "Completed"));
        String jobId = UUID.randomUUID().toString();
        post("/jobs", jobEvent(jobId, processId, "SCHEDULED"));
        post("/jobs", jobEvent(jobId, processId, "EXECUTED"));

        ProcessInstanceEntity process = em.find(ProcessInstanceEntity.class, processId);
        assertThat(process.getState()).isEqualTo(2);
        // The node name follows the state argument, giving "Start 1" for state 1 and "Start 2" for
        // state 2.
        assertThat(process.getNodes()).extracting("name").containsExactly("Start 2");
        assertThat(process.getMilestones()).extracting("id").containsExactly("confirmed");
        UserTaskInstanceEntity task = em.find(UserTaskInstanceEntity.class, taskId);
        assertThat(task.getState()).isEqualTo("Completed");
        assertThat(task.getComments()).extracting("content").containsExactly("Completed");
        // Posting the task a second time must not duplicate its single attachment.
        assertThat(task.getAttachments()).hasSize(1);
        assertThat(em.find(JobEntity.class, jobId).getStatus()).isEqualTo("EXECUTED");
    }

    @Test
    @Transactional
    void milestonesOfTheSameIdAreKeptForEachInstance() {
        String first = UUID.randomUUID().toString();
        String second = UUID.randomUUID().toString();
        post("/processes", processInstanceEvent(first, 1, "shared-milestone"));
        post("/processes", processInstanceEvent(second, 1, "shared-milestone"));

        // Both instances keep a milestone row with the same id, so a milestone id alone does not
        // identify a row; each row links to its own instance.
        assertThat(em.createQuery("from MilestoneEntity m where m.id = 'shared-milestone'", MilestoneEntity.class).getResultList())
                .extracting(milestone -> milestone.getProcessInstance().getId())
                .containsExactlyInAnyOrder(first, second);
    }

    @Test
    @Transactional
    void aBodyThatIsNotSuchAnEventStoresNothing() {
        // The test compares against this baseline rather than zero, because other tests in the
        // same run may already have stored instances.
        long before = em.createQuery("select count(p) from ProcessInstanceEntity p", Long.class).getSingleResult();

        // The first body is not JSON at all, and the second is an event envelope with no data;
        // both must be rejected with status 500.
        given().contentType(ContentType.JSON).body("not an event").post("/processes").then().statusCode(500);
        given().contentType(ContentType.JSON).body("{\"specversion\":\"1.0\",\"id\":\"no-data\"}").post("/processes").then().statusCode(500);

        assertThat(em.createQuery("select count(p) from ProcessInstanceEntity p", Long.class).getSingleResult()).isEqualTo(before);
    }
}
