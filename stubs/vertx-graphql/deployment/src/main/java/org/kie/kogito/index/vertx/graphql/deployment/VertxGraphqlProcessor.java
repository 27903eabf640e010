/*
 * Stand-in for Quarkus' quarkus-vertx-graphql extension (not served for Quarkus 2.6.3), offering only what the
 * service's startup uses: Vert.x Web GraphQL and the graphql-ws websocket subprotocol.
 */
package org.kie.kogito.index.vertx.graphql.deployment;

import io.quarkus.deployment.annotations.BuildStep;
import io.quarkus.vertx.http.deployment.WebsocketSubProtocolsBuildItem;

class VertxGraphqlProcessor {

    @BuildStep
    WebsocketSubProtocolsBuildItem websocketSubProtocols() {
        return new WebsocketSubProtocolsBuildItem("graphql-ws");
    }
}
