package org.kie.kogito.index.vertx;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.kie.kogito.index.graphql.GraphQLSchemaManager;

import graphql.GraphQL;
import io.quarkus.vertx.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

/**
 * Serves the data index GraphQL schema on /graphql: subscriptions over the graphql-ws websocket, queries over HTTP.
 */
@ApplicationScoped
public class BlockingGraphqlRouterProducer {

    @Inject
    GraphQLSchemaManager manager;

    private ApolloWSHandler apolloWSHandler;

    private GraphQLHandler graphQLHandler;

    @PostConstruct
    void init() {
        GraphQL graphQL = GraphQL.newGraphQL(manager.getGraphQLSchema()).build();
        apolloWSHandler = ApolloWSHandler.create(graphQL);
        graphQLHandler = GraphQLHandler.create(graphQL);
    }

    /**
     * Upgrades graphql-ws requests on the event loop: Quarkus' body handler of the routes below resumes each request,
     * so that by the time a blocking handler runs, a GET has been read to its end and can no longer be upgraded.
     */
    void upgradeWebSockets(@Observes Router router) {
        router.route("/graphql").order(0).handler(apolloWSHandler);
    }

    @Route(path = "/graphql", type = Route.HandlerType.BLOCKING, order = 1)
    void apolloWSHandler(RoutingContext rc) {
        apolloWSHandler.handle(rc);
    }

    @Route(path = "/graphql", type = Route.HandlerType.BLOCKING, order = 2)
    void graphQLHandler(RoutingContext rc) {
        graphQLHandler.handle(rc);
    }
}
