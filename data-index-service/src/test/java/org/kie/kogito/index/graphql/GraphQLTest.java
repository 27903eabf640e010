/*
 * Exercises the GraphQL endpoint end to end: events are posted to the service's HTTP routes, then
 * read back through queries over HTTP or through subscriptions and queries over a graphql-ws
 * websocket. Each test uses fresh random ids, so records that other tests leave in the shared
 * database do not match its filters.
 */
package org.kie.kogito.index.graphql;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;
import io.vertx.core.Vertx;
import io.vertx.core.http.WebSocket;
import io.vertx.core.http.WebSocketConnectOptions;
import io.vertx.core.json.JsonObject;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.kie.kogito.index.TestEvents.jobEvent;
import static org.kie.kogito.index.TestEvents.post;
import static org.kie.kogito.index.TestEvents.processInstanceEvent;
import static org.kie.kogito.index.TestEvents.userTaskInstanceEvent;

@QuarkusTest
class GraphQLTest {

    @Inject
    Vertx vertx;

    @ConfigProperty(name = "quarkus.http.test-port")
    int port;

    /**
     * Expects HTTP 200 even for failing queries, since GraphQL reports errors in the body's errors
     * list.
     */
    private static ValidatableResponse query(String query) {
        return given().contentType(ContentType.JSON).body(new JsonObject().put("query", query).encode())
                .post("/graphql").then().statusCode(200);
    }

    @Test
    void processInstancesAreQueriedWithTheirNestedLists() {
        String id = UUID.randomUUID().toString();
        post("/processes", processInstanceEvent(id, 1, "booked"));

        // State 1 reads back as ACTIVE, and a start posted at 10:00 with a +01:00 offset reads
        // back as 09:00 in UTC. variables comes back as a nested object, not as text.
        query("{ ProcessInstances(where: {id: {equal: \"" + id + "\"}}) { id state start variables nodes { name enter } milestones { id status } error { message } } }")
                .body("data.ProcessInstances[0].state", is("ACTIVE"))
                .body("data.ProcessInstances[0].start", is("2026-12-11T09:00:00Z"))
                .body("data.ProcessInstances[0].variables.traveller.name", is("Ann"))
                .body("data.ProcessInstances[0].nodes.name", contains("Start 1"))
                .body("data.ProcessInstances[0].milestones.id", contains("booked"))
                .body("data.ProcessInstances[0].error.message", is("failed 1"));
    }

    @Test
    void userTaskInstancesAreQueriedWithTheirNestedLists() {
        String id = UUID.randomUUID().toString();
        post("/tasks", userTaskInstanceEvent(id, "process-" + id, "Ready"));

        // inputs is a JSON object. comments and attachments each hold the one entry the event
        // carried, and the comment content is the posted state.
        query("{ UserTaskInstances(where: {id: {equal: \"" + id + "\"}}) { name state inputs comments { content } attachments { name } } }")
                .body("data.UserTaskInstances[0].name", is("VisaApplication"))
                .body("data.UserTaskInstances[0].inputs.trip", is("Paris"))
                .body("data.UserTaskInstances[0].comments.content", contains("Ready"))
                .body("data.UserTaskInstances[0].attachments.name", contains("passport"));
    }

    @Test
    void jobsAreQueried() {
        String id = UUID.randomUUID().toString();
        post("/jobs", jobEvent(id, "process-" + id, "SCHEDULED"));

        // endpoint is not part of the job data, yet it reads back as the event's source.
        query("{ Jobs(where: {id: {equal: \"" + id + "\"}}) { status endpoint expirationTime } }")
                .body("data.Jobs[0].status", is("SCHEDULED"))
                .body("data.Jobs[0].endpoint", is("http://localhost:8081/travels"))
                .body("data.Jobs[0].expirationTime", is("2026-12-11T11:00:00Z"));
    }

    @Test
    void whereKeepsTheMatchingRecordsOnly() {
        String processInstanceId = UUID.randomUUID().toString();
        String active = UUID.randomUUID().toString();
        String completed = UUID.randomUUID().toString();
        post("/processes", processInstanceEvent(active, 1));
        post("/processes", processInstanceEvent(completed, 2));
        post("/jobs", jobEvent(active, processInstanceId, "SCHEDULED"));
        post("/jobs", jobEvent(completed, processInstanceId, "EXECUTED"));

        // COMPLETED is an unquoted enum literal; it matches stored state 2 through the position
        // mapping.
        query("{ ProcessInstances(where: {state: {equal: COMPLETED}}) { id } }")
                .body("data.ProcessInstances.id", hasItem(completed))
                .body("data.ProcessInstances.id", not(hasItem(active)));
        // The two filters are joined with and, so only the scheduled job of this process matches.
        query("{ Jobs(where: {processInstanceId: {equal: \"" + processInstanceId + "\"}, status: {equal: \"SCHEDULED\"}}) { id } }")
                .body("data.Jobs.id", contains(active));
        // The null filter is skipped, which leaves only the process filter, so both jobs match.
        query("{ Jobs(where: {processInstanceId: {equal: \"" + processInstanceId + "\"}, status: null}) { id } }")
                .body("data.Jobs.id", containsInAnyOrder(active, completed));
    }

    @Test
    void anUnknownFieldIsAnsweredWithErrors() {
        // Fails schema validation before any fetcher runs.
        query("{ ProcessInstances { unknownField } }")
                .body("errors[0].message", containsString("unknownField"))
                .body("errors[0].extensions.classification", is("ValidationError"));
    }

    @Test
    void theWebsocketPushesSubscriptionsAddedThenUpdatedAndAnswersQueries() throws Exception {
        BlockingQueue<JsonObject> messages = new LinkedBlockingQueue<>();
        // The graphql-ws subprotocol is what the websocket upgrade on /graphql expects; port is
        // the port the test application listens on.
        WebSocket socket = vertx.createHttpClient().webSocket(new WebSocketConnectOptions().setPort(port).setHost("localhost")
                .setURI("/graphql").addSubProtocol("graphql-ws"))
                .toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
        socket.textMessageHandler(text -> messages.add(new JsonObject(text)));
        // The protocol needs connection_init before any start, and connection_ack confirms it.
        socket.writeTextMessage(new JsonObject().put("type", "connection_init").encode());
        assertThat(messages.poll(10, TimeUnit.SECONDS).getString("type")).isEqualTo("connection_ack");
        socket.writeTextMessage(start("added", "subscription { ProcessInstanceAdded { id state } }"));
        socket.writeTextMessage(start("updated", "subscription { ProcessInstanceUpdated { id state milestones { id } } }"));
        // Gives the server time to subscribe both streams, because broadcast processors do not
        // replay records published before a subscriber joins.
        Thread.sleep(500);

        String id = UUID.randomUUID().toString();
        post("/processes", processInstanceEvent(id, 1));
        // Same id, a new state and a milestone: the first post arrives as added and this one as
        // updated.
        post("/processes", processInstanceEvent(id, 2, "confirmed"));

        // A data message's id repeats the id of its start message, telling which subscription it
        // belongs to.
        JsonObject added = nextData(messages);
        assertThat(added.getString("id")).isEqualTo("added");
        assertThat(added.getJsonObject("payload").getJsonObject("data").getJsonObject("ProcessInstanceAdded").getString("state")).isEqualTo("ACTIVE");
        JsonObject updated = nextData(messages);
        assertThat(updated.getString("id")).isEqualTo("updated");
        JsonObject process = updated.getJsonObject("payload").getJsonObject("data").getJsonObject("ProcessInstanceUpdated");
        assertThat(process.getString("id")).isEqualTo(id);
        assertThat(process.getString("state")).isEqualTo("COMPLETED");
        assertThat(process.getJsonArray("milestones").getJsonObject(0).getString("id")).isEqualTo("confirmed");

        // A query sent over the socket is executed on the event loop, so this checks that the
        // blocking wrapper answers it without errors.
        socket.writeTextMessage(start("query", "{ ProcessInstances(where: {id: {equal: \"" + id + "\"}}) { state } }"));
        JsonObject answer = nextData(messages).getJsonObject("payload");
        assertThat(answer.getJsonArray("errors")).isNull();
        assertThat(answer.getJsonObject("data").getJsonArray("ProcessInstances").getJsonObject(0).getString("state")).isEqualTo("COMPLETED");
        socket.close();
    }

    private static String start(String id, String query) {
        // A graphql-ws start message: the id is chosen by the client and the payload holds the
        // query.
        return new JsonObject().put("id", id).put("type", "start").put("payload", new JsonObject().put("query", query)).encode();
    }

    private static JsonObject nextData(BlockingQueue<JsonObject> messages) throws InterruptedException {
        JsonObject message;
        // Skips messages of other types, such as the completion of an earlier operation. Each poll
        // waits at most 10 seconds, and a timeout fails the test through the null check.
        do {
            message = messages.poll(10, TimeUnit.SECONDS);
            assertThat(message).isNotNull();
        } while (!"data".equals(message.getString("type")));
        return message;
    }
}
