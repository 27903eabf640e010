/*
 * Registers GraphQL client support with a map of short names to qualified names, then stores the
 * result under proxykey96 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder;

import java.util.HashMap;
import java.util.Map;

public class SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames126722486 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeGraphQLClientProcessor.shortNamesToQualifiedNames");

        Object[] bytecodeValues = new Object[4];
        deploy_0(context, bytecodeValues);
    }

    public void deploy_0(StartupContext context, Object[] bytecodeValues) {
        bytecodeValues[0] = new SmallRyeGraphQLClientRecorder();
        // The map is left empty, so clientSupport receives no name mappings. Slot 3 refers to the
        // same map instance, not a copy.
        bytecodeValues[2] = new HashMap<String, String>();
        bytecodeValues[3] = (HashMap<String, String>) bytecodeValues[2];
        context.putValue("proxykey96", ((SmallRyeGraphQLClientRecorder) bytecodeValues[0])
                .clientSupport((Map<String, String>) bytecodeValues[3]));
    }
}
