/*
 * Builds the executable GraphQL schema once at startup from a classpath schema file plus runtime
 * wiring, and hands it out through getGraphQLSchema. Query fields run JPQL reads over the three
 * entity classes via query, each wrapped by blocking so that calls arriving on the event loop move
 * to a worker thread. Each subscription field reads from one broadcast processor held in a shared
 * map. publish feeds that map by field name, so it works only after init has registered the
 * processors.
 */
package org.kie.kogito.index.graphql;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.kie.kogito.index.postgresql.model.JobEntity;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;

import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;
import io.vertx.core.Context;
import io.vertx.core.Vertx;
import io.vertx.core.json.Json;

/**
 * The data index GraphQL schema: queries read the stored entities, subscriptions push what the consumer indexes.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    /**
     * The order is the numeric encoding of the enum: indexOf maps each name to its position, so a
     * stored state 1 is ACTIVE and 2 is COMPLETED. Reordering the list would change what every
     * stored number means.
     */
    private static final List<String> PROCESS_INSTANCE_STATES = List.of("PENDING", "ACTIVE", "COMPLETED", "ABORTED", "SUSPENDED", "ERROR");

    @Inject
    EntityManager em;

    /**
     * Keyed by subscription field name, e.g. JobUpdated; filled in init and afterwards only read,
     * by publish.
     */
    private final Map<String, BroadcastProcessor<Object>> subscriptions = new ConcurrentHashMap<>();

    private GraphQLSchema schema;

    @PostConstruct
    void init() {
        // The names given here (scalars, enum, query fields) must match those declared in the
        // schema file for the coercings and fetchers to be bound to them.
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(GraphQLScalarType.newScalar().name("DateTime").coercing(new DateTimeCoercing()).build())
                .scalar(GraphQLScalarType.newScalar().name("JSON").coercing(new JsonCoercing()).build())
                .type("ProcessInstanceState", type -> type.enumValues(PROCESS_INSTANCE_STATES::indexOf))
                .type("Query", type -> type
                        .dataFetcher("ProcessInstances", blocking(query(ProcessInstanceEntity.class)))
                        .dataFetcher("UserTaskInstances", blocking(query(UserTaskInstanceEntity.class)))
                        .dataFetcher("Jobs", blocking(query(JobEntity.class))));
        // The lambda builds one processor per record and change: three records times two changes
        // give six fields, keyed as record plus change, e.g. ProcessInstanceAdded.
        wiring.type("Subscription", type -> {
            for (String record : List.of("ProcessInstance", "UserTaskInstance", "Job")) {
                for (String change : List.of("Added", "Updated")) {
                    BroadcastProcessor<Object> processor = BroadcastProcessor.create();
                    subscriptions.put(record + change, processor);
                    // Every subscriber to a field shares the same processor. buffer keeps items a
                    // slow subscriber has not yet requested instead of failing it on overflow. A
                    // BroadcastProcessor does not replay earlier items, so a subscriber sees only
                    // records published after it subscribed.
                    type.dataFetcher(record + change, env -> processor.onOverflow().buffer());
                }
            }
            return type;
        });
        // try-with-resources closes the stream once it has been parsed. Wrapping the IOException
        // as unchecked lets it escape init and fail bean creation at startup.
        try (InputStream schemaFile = getClass().getResourceAsStream("/graphql/data-index.graphqls")) {
            schema = new SchemaGenerator().makeExecutableSchema(
                    new SchemaParser().parse(new InputStreamReader(schemaFile, StandardCharsets.UTF_8)), wiring.build());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    /**
     * Pushes a stored record to the subscribers of a subscription, "ProcessInstanceAdded" for instance.
     */
    public void publish(String subscription, Object record) {
        // The name must be one of the six keys built in init; any other name finds no processor
        // and throws NullPointerException.
        subscriptions.get(subscription).onNext(record);
    }

    /**
     * Lists the entities, narrowed by the equality filters of the "where" argument, if any; a null filter is none.
     */
    private <T> DataFetcher<List<T>> query(Class<T> entity) {
        // Each non-null filter adds one equality clause whose positional parameter is numbered by
        // values.size() after the add. E.g. {processInstanceId: {equal: "p"}, status: {equal:
        // "S"}} gives from JobEntity e where e.processInstanceId = ?1 and e.status = ?2, with
        // values [p, S].
        return env -> {
            Map<String, Map<String, Object>> where = env.getArgument("where");
            StringBuilder jpql = new StringBuilder("from " + entity.getSimpleName() + " e");
            List<Object> values = new ArrayList<>();
            if (where != null) {
                for (Map.Entry<String, Map<String, Object>> filter : where.entrySet()) {
                    // Skipping before the add keeps the numbering contiguous: status: null adds no
                    // clause, so the remaining filter stays ?1.
                    if (filter.getValue() == null) {
                        continue;
                    }
                    // Only the equal operator is read; any other key in the filter map is ignored.
                    values.add(filter.getValue().get("equal"));
                    jpql.append(values.size() == 1 ? " where " : " and ").append("e.").append(filter.getKey()).append(" = ?").append(values.size());
                }
            }
            // The class's simple name is used as the JPQL entity name, which is the JPA default.
            TypedQuery<T> query = em.createQuery(jpql.toString(), entity);
            // JPQL positional parameters are 1-based, hence i + 1 to match ?1, ?2 and so on.
            for (int i = 0; i < values.size(); i++) {
                query.setParameter(i + 1, values.get(i));
            }
            return query.getResultList();
        };
    }

    /**
     * graphql-ws messages are executed on the event loop, where the entity manager may not block: there the fetcher
     * runs on a worker thread, in a request context of its own.
     */
    private static <T> DataFetcher<Object> blocking(DataFetcher<T> fetcher) {
        // Off the event loop, as for HTTP requests served by the blocking routes, the fetcher runs
        // in place and returns its list. On the event loop the result is a CompletionStage, which
        // graphql-java awaits.
        return env -> !Context.isOnEventLoopThread() ? fetcher.get(env)
                : Vertx.currentContext().executeBlocking(promise -> {
                    ManagedContext requestContext = Arc.container().requestContext();
                    // A fresh request context is activated on the worker thread. It is terminated
                    // in finally, so it ends even when the fetcher throws.
                    requestContext.activate();
                    try {
                        promise.complete(fetcher.get(env));
                    } catch (Exception e) {
                        // A failed stage is reported by graphql-java as an error on the field
                        // rather than as a data value.
                        promise.fail(e);
                    } finally {
                        requestContext.terminate();
                    }
                }, false).toCompletionStage();
    }

    private static class DateTimeCoercing implements Coercing<ZonedDateTime, String> {

        @Override
        public String serialize(Object value) {
            // Keeps the value's own offset; a UTC value prints ending in Z.
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((ZonedDateTime) value);
        }

        @Override
        public ZonedDateTime parseValue(Object input) {
            // Variables arrive as ISO text with an offset or zone, which ZonedDateTime.parse
            // requires.
            return ZonedDateTime.parse(input.toString());
        }

        @Override
        public ZonedDateTime parseLiteral(Object input) {
            // Inline literals must be strings; any other literal kind fails the cast.
            return ZonedDateTime.parse(((graphql.language.StringValue) input).getValue());
        }
    }

    /**
     * JSON values are stored as JSON text and answered as the objects they came as.
     */
    private static class JsonCoercing implements Coercing<Object, Object> {

        @Override
        public Object serialize(Object value) {
            // Stored JSON text is decoded into the matching JSON value (object, array or scalar),
            // so clients get nested data rather than a string, e.g. variables.traveller.name in
            // the tests.
            return Json.decodeValue((String) value);
        }

        @Override
        public Object parseValue(Object input) {
            // Variable values already arrive as parsed JSON, so they pass through unchanged.
            return input;
        }

        @Override
        public Object parseLiteral(Object input) {
            throw new graphql.schema.CoercingParseLiteralException("JSON literals are not taken");
        }
    }
}
