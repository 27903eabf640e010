/*
 * Starts serving a fixed set of static resource paths at startup. Eleven health UI paths, ten
 * files plus the /health-ui/ directory path itself, are collected into a set and passed to
 * StaticResourcesRecorder.start. The result is stored under proxykey144 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");

        Object[] bytecodeValues = new Object[4];
        deploy_0(context, bytecodeValues);
    }

    public void deploy_0(StartupContext context, Object[] bytecodeValues) {
        bytecodeValues[0] = new StaticResourcesRecorder();
        // A HashSet keeps no order and ignores duplicates, so adding a path twice or reordering
        // these lines changes nothing that start receives.
        bytecodeValues[2] = new HashSet<String>();
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/index.html");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/jquery.min.js");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/settings.png");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/logo.png");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/favicon.ico");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/style.css");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/refresh.png");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/healthui.js");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/bootstrap.min.css");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/bootstrap.min.js");
        ((HashSet<String>) bytecodeValues[2]).add("/health-ui/");
        // Slot 3 refers to the same set instance as slot 2, not a copy.
        bytecodeValues[3] = (HashSet<String>) bytecodeValues[2];
        context.putValue("proxykey144",
                ((StaticResourcesRecorder) bytecodeValues[0]).start((Set<String>) bytecodeValues[3]));
    }
}
