/*
 * Builds JSON cloud events for process instances, user tasks and jobs in the shape a runtime posts
 * them, and posts them to the service. Each builder fills fixed sample data around the given id
 * and state. event wraps the data in a common envelope whose id is derived from the data id. post
 * fails the caller unless the answer is 202.
 */
package org.kie.kogito.index;

import io.restassured.http.ContentType;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import static io.restassured.RestAssured.given;

/**
 * Kogito cloud events as a Kogito runtime posts them to the service.
 */
public final class TestEvents {

    private TestEvents() {
    }

    /**
     * state is numeric and is read back by position in the schema's state list: 1 gives ACTIVE, 2
     * gives COMPLETED. The event carries one AVAILABLE milestone per given id, so passing no ids
     * sends an empty list.
     */
    public static JsonObject processInstanceEvent(String id, int state, String... milestoneIds) {
        JsonArray milestones = new JsonArray();
        for (String milestoneId : milestoneIds) {
            milestones.add(new JsonObject().put("id", milestoneId).put("name", "Milestone " + milestoneId).put("status", "AVAILABLE"));
        }
        // The node id and the error message embed the state, e.g. id p with state 2 gives node-p-2
        // and failed 2, so repeated posts for one process add distinct nodes and show which post
        // was stored last.
        return event("ProcessInstanceEvent", new JsonObject()
                .put("id", id)
                .put("processId", "travels")
                .put("processName", "Travels")
                .put("state", state)
                .put("businessKey", "key-" + id)
                .put("startDate", "2026-12-11T10:00:00+01:00")
                .put("roles", new JsonArray().add("admin"))
                .put("addons", new JsonArray().add("jobs-management"))
                .put("variables", new JsonObject().put("traveller", new JsonObject().put("name", "Ann")))
                .put("nodeInstances", new JsonArray().add(new JsonObject()
                        .put("id", "node-" + id + "-" + state)
                        .put("nodeId", "1")
                        .put("nodeDefinitionId", "_1")
                        .put("nodeName", "Start " + state)
                        .put("nodeType", "StartNode")
                        .put("triggerTime", "2026-12-11T10:00:00+01:00")
                        .put("leaveTime", "2026-12-11T10:00:01+01:00")))
                .put("milestones", milestones)
                .put("error", new JsonObject().put("nodeDefinitionId", "_2").put("errorMessage", "failed " + state)));
    }

    /**
     * state is a task state string. The comment and attachment ids embed it, so each posted state
     * adds its own comment and attachment, and the comment content is the state itself.
     */
    public static JsonObject userTaskInstanceEvent(String id, String processInstanceId, String state) {
        return event("UserTaskInstanceEvent", new JsonObject()
                .put("id", id)
                .put("taskName", "VisaApplication")
                .put("taskDescription", "Apply for a visa")
                .put("taskPriority", "1")
                .put("referenceName", "VisaApplication")
                .put("startDate", "2026-12-11T10:05:00Z")
                .put("state", state)
                .put("actualOwner", "ann")
                .put("potentialUsers", new JsonArray().add("ann"))
                .put("potentialGroups", new JsonArray().add("staff"))
                .put("inputs", new JsonObject().put("trip", "Paris"))
                .put("processInstanceId", processInstanceId)
                .put("processId", "travels")
                .put("comments", new JsonArray().add(new JsonObject()
                        .put("id", "comment-" + id + "-" + state).put("content", state).put("updatedBy", "ann")
                        .put("updatedAt", "2026-12-11T10:06:00Z")))
                .put("attachments", new JsonArray().add(new JsonObject()
                        .put("id", "attachment-" + id + "-" + state).put("name", "passport").put("content", "http://localhost/passport")
                        .put("updatedBy", "ann").put("updatedAt", "2026-12-11T10:06:00Z"))));
    }

    /**
     * The data names match JobEntity's properties. repeatInterval, rootProcessInstanceId,
     * lastUpdate and endpoint are not sent.
     */
    public static JsonObject jobEvent(String id, String processInstanceId, String status) {
        return event("JobEvent", new JsonObject()
                .put("id", id)
                .put("expirationTime", "2026-12-11T11:00:00Z")
                .put("priority", 0)
                .put("callbackEndpoint", "http://localhost:8081/callback")
                .put("processInstanceId", processInstanceId)
                .put("processId", "travels")
                .put("nodeInstanceId", "node-1")
                .put("repeatLimit", 0)
                .put("retries", 1)
                .put("status", status)
                .put("executionCounter", 0));
    }

    /**
     * The envelope id is event- plus the data id, e.g. event-job-1, so two events about the same
     * record share an id.
     */
    private static JsonObject event(String type, JsonObject data) {
        return new JsonObject()
                .put("specversion", "1.0")
                .put("id", "event-" + data.getString("id"))
                .put("source", "http://localhost:8081/travels")
                .put("type", type)
                .put("time", "2026-12-11T10:07:00Z")
                .put("data", data);
    }

    public static void post(String path, JsonObject event) {
        // Fails the calling test unless the service answers 202 Accepted.
        given().contentType(ContentType.JSON).body(event.encode()).post(path).then().statusCode(202);
    }
}
