/*
 * Registers two route functions for the path /graphql at startup, both built by one
 * VertxWebRecorder. For each route the step first creates a handler from a class name and stores
 * it in the shared StartupContext. It then builds a RouteMatcher and turns it into a route
 * function, using the handler that an earlier task stored under proxykey76. Later tasks read these
 * results by their keys (proxykey129, 131, 132 and 133), so those key names must stay as they are.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.RouteMatcher;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;
import io.vertx.core.Handler;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");

        // The highest slot written is 11, so the array needs length 12.
        Object[] bytecodeValues = new Object[12];
        deploy_0(context, bytecodeValues);
    }

    public void deploy_0(StartupContext context, Object[] bytecodeValues) {
        bytecodeValues[0] = new VertxWebRecorder();
        context.putValue("proxykey129", ((VertxWebRecorder) bytecodeValues[0])
                .createHandler("org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_RouteHandler_apolloWSHandler_08a09272f869f08e6baa194b6ae486ffb063912a"));
        bytecodeValues[2] = new String[] {};
        bytecodeValues[3] = new String[] {};
        bytecodeValues[4] = new String[] {};
        // The three empty arrays are passed in a different order than they were created, which has
        // no effect because all are empty. The two matchers differ only in their last argument, 1
        // here and 2 below.
        bytecodeValues[5] = new RouteMatcher("/graphql", null, (String[]) bytecodeValues[3], (String[]) bytecodeValues[4],
                (String[]) bytecodeValues[2], 1);
        bytecodeValues[6] = (RouteMatcher) bytecodeValues[5];
        context.putValue("proxykey131", ((VertxWebRecorder) bytecodeValues[0])
                .createRouteFunction((RouteMatcher) bytecodeValues[6], (Handler) context.getValue("proxykey76")));
        context.putValue("proxykey132", ((VertxWebRecorder) bytecodeValues[0])
                .createHandler("org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_RouteHandler_graphQLHandler_58e64ac2df61758efa0ee3f8bb1d4ca2a5e87953"));
        bytecodeValues[7] = new String[] {};
        bytecodeValues[8] = new String[] {};
        bytecodeValues[9] = new String[] {};
        bytecodeValues[10] = new RouteMatcher("/graphql", null, (String[]) bytecodeValues[8], (String[]) bytecodeValues[9],
                (String[]) bytecodeValues[7], 2);
        bytecodeValues[11] = (RouteMatcher) bytecodeValues[10];
        context.putValue("proxykey133", ((VertxWebRecorder) bytecodeValues[0])
                .createRouteFunction((RouteMatcher) bytecodeValues[11], (Handler) context.getValue("proxykey76")));
    }
}
